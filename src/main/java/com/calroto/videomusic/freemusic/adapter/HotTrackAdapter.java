/*
 * Binds a list of Song objects to rows showing song name, singer and cover art, and plays a row
 * through PlayVideoService when it is tapped. getItemCount caps the visible rows by a preference,
 * but a tap hands the whole songs list to the service, not just the visible part.
 * HotTrackImageListener hides each row's progress wheel after its image loads.
 * HotTrackClickListener and HotTrackPlayRunnable use startPlayService, isServiceRunning, songs and
 * context from here.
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

public class HotTrackAdapter extends RecyclerView.Adapter<HotTrackViewHolder> {

    Context context;
    ArrayList<Song> songs;

    public HotTrackAdapter(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    public HotTrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater;
        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.item_rcv_track_hot_tab_home, parent, false);
        return new HotTrackViewHolder(this, v);
    }

    public void onBindViewHolder(HotTrackViewHolder holder, final int position) {
        Song video = songs.get(position);
        holder.videoNameView.setText(video.getNameSing());
        holder.singerNameView.setText(video.getNameArtist());
        Glide.with(context).load(video.getImgUrl()).listener(new HotTrackImageListener(this, holder)).into(holder.artView);
        // A bound position is below getItemCount, which never exceeds songs.size(), so it is a
        // valid index into songs.
        holder.rippleLayout.setOnClickListener(new HotTrackClickListener(this, position));
    }

    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
        // notifyDataSetChanged rebinds every row, so the click listeners take positions in the new
        // list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only the first 5 items, or fewer if the list is shorter, are shown unless the full list
        // has been enabled
        if (PreferenceUtil.isEnabled(context, "TAG_CHANGE_SIZE_ADAPTER"))
            return songs.size();
        // Example: with 12 songs and the preference off, min(5, 12) gives 5 rows; with 3 songs it
        // gives 3.
        return Math.min(5, songs.size());
    }

    final void startPlayService() {
        Intent startIntent =  new Intent(context, PlayVideoService.class);
        // Calling startService on a service that already runs does not create a second instance;
        // it only delivers another start request.
        context.startService(startIntent);
    }

    boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Compares the fully qualified names of all running services and returns false if none
        // match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;

    }


}
