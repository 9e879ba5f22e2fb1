/*
 * Holds the views of one item_rcv_layout_detail row. They are looked up once when the holder is
 * created, so DetailAdapter can fill them on every bind without searching the view tree again.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class DetailViewHolder extends RecyclerView.ViewHolder {

    final DetailAdapter adapter;
    TextView numberView;
    TextView titleView;
    TextView artistView;
    ImageView artView;
    /**
     * Click target for the row: DetailAdapter attaches its play listener here, not to the whole
     * item view.
     */
    MaterialRippleLayout rippleLayout;
    /**
     * DetailImageListener sets this wheel to GONE once the row's cover image load ends.
     */
    ProgressWheel progressWheel;

    public DetailViewHolder(DetailAdapter owner, View itemView) {
        super(itemView);
        this.adapter = owner;
        numberView = (TextView)itemView.findViewById(R.id.txv_item_rcv_layout_detail__number);
        titleView = (TextView)itemView.findViewById(R.id.txv_item_rcv_layout_detail__sing_name);
        artistView = (TextView)itemView.findViewById(R.id.txv_item_rcv_layout_detail__artist_name);
        artView = (ImageView)itemView.findViewById(R.id.img_item_rlv_video_search__art);
        rippleLayout = (MaterialRippleLayout)itemView.findViewById(R.id.rb_item_rcv_layout_detail);
        progressWheel = (ProgressWheel)itemView.findViewById(R.id.pbg_item_rcv_layout_detail__load);
    }
}
