/*
 * Binds a list of Song objects to numbered rows showing title, artist and cover art, and plays a
 * row through PlayVideoService when it is tapped. Cover images load through Glide, and
 * DetailImageListener hides each row's progress wheel once the load ends. A tap goes to
 * DetailClickListener and then DetailPlayRunnable, which call startPlayService and
 * isServiceRunning here and read the songs and context fields directly, so those fields stay
 * package-visible.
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

import java.util.ArrayList;

public class DetailAdapter extends RecyclerView.Adapter<DetailViewHolder> {

    Context context;
    ArrayList<Song> songs;

    public DetailAdapter(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    public DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater;
        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.item_rcv_layout_detail, parent, false);
        return new DetailViewHolder(this, v);
    }

    public void onBindViewHolder(DetailViewHolder holder, final int position) {
        Song video = songs.get(position);
        holder.artistView.setText(video.getNameArtist());
        holder.titleView.setText(video.getNameSing());
        // Numbering is one-based, so position 0 shows "1." and position 9 shows "10.".
        holder.numberView.setText((position + 1) + ".");
        Glide.with(context).load(video.getImgUrl()).listener(new DetailImageListener(this, holder)).into(holder.artView);
        // A new listener is built on every bind, so a tap plays the index this row was last bound
        // to.
        holder.rippleLayout.setOnClickListener(new DetailClickListener(this, position));
    }

    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
        // Every row is rebound after the swap, so its text and click position follow the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    final void startPlayService() {
        Intent startIntent =  new Intent(context, PlayVideoService.class);
        context.startService(startIntent);
    }

    boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE lifts the count limit, so every running service is checked against the
        // fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;

    }


}
