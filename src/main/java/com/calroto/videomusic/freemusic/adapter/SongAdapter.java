/*
 * Lists songs in a RecyclerView using item_rcv_layout_detail rows that show a one-based number,
 * the song and artist names, and Glide-loaded artwork. RecyclerView's create and bind callbacks
 * forward to inflateViewHolder and bindViewHolder. Each row's ripple gets a
 * DelayedPlayClickListener that holds its position, and startPlayService starts PlayVideoService.
 */
package com.calroto.videomusic.freemusic.adapter;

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

public class SongAdapter extends RecyclerView.Adapter {
    ArrayList<Song> songs;
    Context context;

    public SongAdapter(Context context, ArrayList<Song> songs) {
        this.context = context;
        this.songs = songs;
    }

    /**
     * Package-private, so classes in this package can call it; Context.startService delivers a new
     * start command even when the service is already running.
     */
    final void startPlayService() {
        Intent intent = new Intent(this.context, PlayVideoService.class);
        this.context.startService(intent);
    }

    /**
     * Passing false lets RecyclerView attach the row itself.
     */
    public ListItemViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_rcv_layout_detail, viewGroup, false);
        return new ListItemViewHolder(this, view);
    }

    public void bindViewHolder(ListItemViewHolder holder, int position) {
        Song song = this.songs.get(position);
        // Display numbers start at 1: position 0 shows "1." and position 9 shows "10.".
        holder.numberView.setText((position + 1) + ".");
        holder.singNameView.setText(song.getNameSing());
        holder.artistNameView.setText(song.getNameArtist());
        Glide.with(this.context).load(song.getImgUrl()).listener(new TopHitArtLoadListener(this, holder)).into(holder.artView);
        // The listener keeps this bind's position; setSongs rebinds all rows, so the positions
        // follow a new list.
        holder.rippleLayout.setOnClickListener(new DelayedPlayClickListener(this, position));
    }

    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.songs.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((ListItemViewHolder) viewHolder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }
}
