/*
 * Holds the views of one item_rcv_track_hot_tab_home row, found once in the constructor, so
 * HotTrackAdapter can fill them on every bind without new lookups.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class HotTrackViewHolder extends RecyclerView.ViewHolder {

    final HotTrackAdapter adapter;
    /**
     * HotTrackAdapter attaches the row's play listener to this layout, not to the item view
     * itself.
     */
    MaterialRippleLayout rippleLayout;
    TextView singerNameView;
    TextView videoNameView;
    ImageView artView;
    /**
     * HotTrackImageListener sets this wheel to GONE when the cover load ends.
     */
    ProgressWheel progressWheel;

    public HotTrackViewHolder(HotTrackAdapter owner, View itemView) {
        super(itemView);
        this.adapter = owner;
        singerNameView = (TextView)itemView.findViewById(R.id.txv_item_track_hot_tab_home__singerName);
        videoNameView = (TextView)itemView.findViewById(R.id.txv_item_track_hot_tab_home__videoName);
        artView = (ImageView)itemView.findViewById(R.id.img_item_rcv_track_hot_tab_home__Art);
        rippleLayout = (MaterialRippleLayout) itemView.findViewById(R.id.new_song_item__ripple);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pbg_rcv_track_hot_tab__load);
    }
}
