/*
 * Caches the views of one playlist row, including a nested RecyclerView of albums, looking each up
 * by id once when the holder is built so later binds reuse them.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;

public class HotPlaylistViewHolder extends RecyclerView.ViewHolder {
    /**
     * HotPlayListAdapter differs in case from HotPlaylistAdapter, so it names a separate type.
     */
    final HotPlayListAdapter parent;
    TextView titleText;
    private TextView seeMoreText;
    RecyclerView albumList;
    MaterialRippleLayout ripple;
    RelativeLayout container;

    /**
     * Casts are unchecked, so each id must name a view of the matching type in the row layout.
     */
    public HotPlaylistViewHolder(HotPlayListAdapter adapter, View view) {
        super(view);
        this.parent = adapter;
        titleText = (TextView) view.findViewById(R.id.txv_item_rcv_tab_hot_play_list_parent__name_playlist);
        seeMoreText = (TextView) view.findViewById(R.id.txv_item_rcv_tab_hot_play_list_parent__see_more);
        albumList = (RecyclerView) view.findViewById(R.id.rcv_item_tab_hot_playlist__list_album);
        ripple = (MaterialRippleLayout) view.findViewById(R.id.rb_item_rcv_tab_hot_playlist_parrent);
        container = (RelativeLayout) view.findViewById(R.id.rll_item_rcv_parent_tab_hot_play_list);
    }
}
