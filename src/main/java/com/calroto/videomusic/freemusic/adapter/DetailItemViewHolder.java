/*
 * Holds the views of one item_rcv_layout_detail row: number, title and artist texts, art image,
 * ripple layout and load spinner. They are found by id once, when the holder is made, so that
 * binding only sets their content. It looks up the same ids as SearchResultViewHolder, so both
 * holders fit the same row layout. The owner field ties it to a SearchResultAdapter2 rather than
 * to SearchResultAdapter3.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class DetailItemViewHolder extends RecyclerView.ViewHolder{
    TextView numberView;
    TextView singerNameView;
    TextView artistNameView;
    ImageView artView;
    MaterialRippleLayout rippleLayout;
    ProgressWheel progressWheel;
    final SearchResultAdapter2 owner;

    public DetailItemViewHolder(SearchResultAdapter2 owner, View itemView) {
        super(itemView);
        this.owner = owner;
        numberView = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__number);
        singerNameView = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__sing_name);
        artistNameView = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__artist_name);
        artView = (ImageView) itemView.findViewById(R.id.img_item_rlv_video_search__art);
        rippleLayout = (MaterialRippleLayout) itemView.findViewById(R.id.rb_item_rcv_layout_detail);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pbg_item_rcv_layout_detail__load);
    }
}
