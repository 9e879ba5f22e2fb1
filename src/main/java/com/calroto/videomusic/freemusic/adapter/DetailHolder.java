/*
 * Holds the views of one detail-list row for SongListAdapter. They are looked up once when the
 * holder is built, so binding can set text, art, the ripple's click and the progress wheel without
 * searching the view tree again.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class DetailHolder extends RecyclerView.ViewHolder {
    final SongListAdapter adapter;
    TextView numberText, songNameText, artistNameText;
    ImageView artImage;
    MaterialRippleLayout ripple;
    LinearLayout container;
    ProgressWheel progressWheel;

    /**
     * Each id must exist in the inflated item layout, because findViewById returns null otherwise
     * and the field stays null until it is first used. This constructor only looks the views up
     * and sets no listeners.
     */
    public DetailHolder(final SongListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        numberText = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__number);
        songNameText = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__sing_name);
        artistNameText = (TextView) itemView.findViewById(R.id.txv_item_rcv_layout_detail__artist_name);
        artImage = (ImageView) itemView.findViewById(R.id.img_item_rlv_video_search__art);
        ripple = (MaterialRippleLayout) itemView.findViewById(R.id.rb_item_rcv_layout_detail);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pbg_item_rcv_layout_detail__load);
        container = (LinearLayout) itemView.findViewById(R.id.lnl_contain_item_rcv_layout_detail);

    }
}
