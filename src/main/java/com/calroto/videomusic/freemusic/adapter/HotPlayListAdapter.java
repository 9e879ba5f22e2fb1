/*
 * Shows the hot playlists as rows, each a title above a horizontal RecyclerView of that playlist's
 * entries. Binding a row builds a new HotPlaylistAdapter over that playlist's data and sets it on
 * the row's inner list. It then attaches a "more" handler that carries the row index, and a
 * handler on the row container.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;

import java.util.ArrayList;

public class HotPlayListAdapter extends RecyclerView.Adapter {
    Context context;
    private ArrayList<HotPlayList> playlists;
    /**
     * Holds only the inner adapter made by the latest bind; each bind replaces it.
     */
    private HotPlaylistAdapter playlistAdapter;

    public HotPlayListAdapter(Context context, ArrayList<HotPlayList> playlists) {
        this.context = context;
        this.playlists = playlists;
    }

    @Override
    public int getItemCount() {
        // One row per playlist, with no cap, unlike AlbumAdapter.
        return playlists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPlaylistHolder((HotPlaylistViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlaylistHolder(parent, viewType);
    }

    public HotPlaylistViewHolder createPlaylistHolder(ViewGroup parent, int viewType) {
        return new HotPlaylistViewHolder(this, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_rcv_parent_tab_hot_play_list, parent, false));
    }

    public void bindPlaylistHolder(final HotPlaylistViewHolder holder, final int position) {
        final HotPlayList hotPlayList = playlists.get(position);
        holder.titleText.setText(hotPlayList.getTitle());

        // The layout manager and inner adapter are set again on each bind, because a recycled
        // holder may still show the entries of another playlist.
        holder.albumList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        playlistAdapter = new HotPlaylistAdapter(context, playlists.get(position).getData());
        holder.albumList.setAdapter(playlistAdapter);
        holder.ripple.setOnClickListener(new HotPlayListMoreClickListener(this, position));
        holder.container.setOnClickListener(new PlaylistParentClickListener(this));
    }
}
