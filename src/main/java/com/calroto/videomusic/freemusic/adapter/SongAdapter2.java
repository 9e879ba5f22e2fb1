/*
 * Shows top-hit songs with name, artist, duration and art, capped at ten rows unless a preference
 * flag is set. Each bind attaches a SongArtLoadListener to hide the row's progress wheel and a
 * SongItemClickListener2 holding its position. A tap starts PlayVideoService if it is not running.
 * SongPlayRunnable then, 200 ms later, gives the service the full songs list and the tapped
 * position and loads that video.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

import java.util.ArrayList;

public class SongAdapter2 extends RecyclerView.Adapter {
    Context context;
    ArrayList<Song> songs;

    public SongAdapter2(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    /**
     * Unlike SearchResultAdapter's version, the intent carries no flags. Callers check
     * isServiceRunning first.
     */
    final void startPlayService() {
        Intent playIntent = new Intent(context, PlayVideoService.class);
        context.startService(playIntent);
    }

    /**
     * Scans the running services linearly by class name and returns true on the first match.
     */
    boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public SongHolder createSongHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lif.inflate(R.layout.item_rcv_top_hit_tab_home, parent, false);
        return new SongHolder(this, view);
    }

    /**
     * Unlike the search rows, no row number is shown, and the duration text is taken from the Song
     * as given.
     */
    public void bindSongHolder(SongHolder holder, int position) {
        Song song = songs.get(position);
        holder.songNameText.setText(song.getNameSing());
        holder.artistNameText.setText(song.getNameArtist());
        holder.durationText.setText(song.getDuration());
        Glide.with(context)
                .load(song.getImgUrl())
                .listener(new SongArtLoadListener(this, holder))
                .into(holder.artImage);
        // The position indexes the full songs list, which the service later receives, so the
        // fourth row plays songs.get(3).
        holder.ripple.setOnClickListener(new SongItemClickListener2(this, position));
    }

    /**
     * Replaces the reference and redraws, and getItemCount reads the size flag again during that
     * redraw.
     */
    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With the flag off, ten rows show, or fewer if the list is shorter. Changing the flag needs
        // a notify to take effect.
        if (PreferenceUtil.isChangeSizeAdapter(context, "TAG_CHANGE_SIZE_ADAPTER")) return songs.size();
        return Math.min(10, songs.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSongHolder((SongHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSongHolder(parent, viewType);
    }
}
