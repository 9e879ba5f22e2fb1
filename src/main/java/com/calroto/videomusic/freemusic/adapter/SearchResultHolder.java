/*
 * Caches a search row's views (number, title, thumbnail, ripple and progress wheel) so
 * SearchResultAdapter.bindSearchHolder can set them directly.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class SearchResultHolder extends RecyclerView.ViewHolder {
    final SearchResultAdapter adapter;
    TextView numberText, songNameText;
    ImageView artImage;
    MaterialRippleLayout ripple;
    ProgressWheel progressWheel;

    /**
     * The title is looked up with a different id from DetailHolder's. Every id must exist in
     * item_rcv_activity_search_result, or that field is null when binding first uses it.
     */
    public SearchResultHolder(final SearchResultAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        numberText = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__number);
        songNameText = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail_one__sing_name);
        artImage = (ImageView) itemView.findViewById(R.id.img_item_rlv_video_search__art);
        ripple = (MaterialRippleLayout) itemView.findViewById(R.id.rb_item_rcv_layout_detail);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pbg_item_rcv_layout_detail__load);
    }
}
