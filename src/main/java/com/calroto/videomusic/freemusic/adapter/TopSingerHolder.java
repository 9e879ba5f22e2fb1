/*
 * Caches a top-singer row's name, image, ripple and progress wheel so
 * TopSingerAdapter.bindTopSingerHolder can fill them directly.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class TopSingerHolder extends RecyclerView.ViewHolder {
    final TopSingerAdapter adapter;
    TextView nameText;
    MaterialRippleLayout ripple;
    ImageView artImage;
    ProgressWheel progressWheel;

    /**
     * Each id must exist in item_rcv_top_singer_tab_home, or that field is null when binding first
     * uses it.
     */
    public TopSingerHolder(final TopSingerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        nameText = (TextView) itemView.findViewById(R.id.txv_item_top_singer__nameSinger);
        artImage = (ImageView) itemView.findViewById(R.id.img_item_top_singer__art);
        ripple = (MaterialRippleLayout) itemView.findViewById(R.id.rbItemTopSinger);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pbg_rcv_top_singer_tab_home__load);
    }
}
