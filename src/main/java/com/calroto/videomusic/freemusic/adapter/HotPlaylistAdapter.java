/*
 * Backs a RecyclerView with playlist Data items, inflating album_item rows and filling each with a
 * title, a description and Glide-loaded artwork. RecyclerView's create and bind callbacks forward
 * to inflateViewHolder and bindViewHolder. A tap hands the row's position to
 * HotPlaylistClickListener, which reads context and items from this adapter.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.Data;

import java.util.ArrayList;

public class HotPlaylistAdapter extends RecyclerView.Adapter {
    Context context;
    /**
     * Read by HotPlaylistClickListener at its stored position; getItemCount calls size on it, so
     * it must not be null.
     */
    ArrayList<Data> items;

    public HotPlaylistAdapter(Context context, ArrayList<Data> albums) {
        this.context = context;
        this.items = albums;
    }

    public AlbumViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.album_item, viewGroup, false);
        return new AlbumViewHolder(this, view);
    }

    public void bindViewHolder(AlbumViewHolder albumViewHolder, int position) {
        Data album = this.items.get(position);
        albumViewHolder.albumName.setText(album.getTitle());
        albumViewHolder.artistName.setText(album.getDescription());
        Glide.with(this.context).load(album.getImgUrl()).listener(new AlbumImageLoadListener(this, albumViewHolder)).into(albumViewHolder.albumArt);
        // The listener keeps this bind's position; setItems calls notifyDataSetChanged, so rows
        // are rebound with positions for the new list.
        albumViewHolder.ripple.setOnClickListener(new HotPlaylistClickListener(this, position));
    }

    public void setItems(ArrayList<Data> songs) {
        this.items = songs;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((AlbumViewHolder) viewHolder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }
}
