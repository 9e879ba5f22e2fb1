/*
 * Caches a top-hit row's artist, title, duration, art, ripple and progress wheel so
 * SongAdapter2.bindSongHolder can fill them without searching the view tree on each bind.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class SongHolder extends RecyclerView.ViewHolder {
    final SongAdapter2 adapter;
    TextView artistNameText, songNameText, durationText;
    MaterialRippleLayout ripple;
    ImageView artImage;
    ProgressWheel progressWheel;

    /**
     * Each id must exist in item_rcv_top_hit_tab_home, or the matching field is null when binding
     * first touches it.
     */
    public SongHolder(final SongAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        artistNameText = (TextView) itemView.findViewById(R.id.txv_item_rlv_top_hit_tab_home__artist_name);
        songNameText = (TextView) itemView.findViewById(R.id.txv_item_rlv_top_hit_tab_home__sing_name);
        artImage = (ImageView) itemView.findViewById(R.id.img_item_rcv_top_hit_tab_home__item_Art);
        durationText = (TextView) itemView.findViewById(R.id.txt_item_rlv_top_hit_tab_home__minute);
        ripple = (MaterialRippleLayout) itemView.findViewById(R.id.ribble_hot_video);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pgb_item_rcv_top_hit_tab_home__load);
    }
}
