/*
 * Holds the views of one SongAdapter row. They are found once in the constructor by the same view
 * IDs that DetailViewHolder uses, so the inflated layout must carry those IDs.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class ListItemViewHolder extends RecyclerView.ViewHolder {

    final SongAdapter adapter;
    TextView numberView;
    TextView singNameView;
    TextView artistNameView;
    ImageView artView;
    com.balysv.materialripple.MaterialRippleLayout rippleLayout;
    /**
     * findViewById returns null for an ID that is missing from the inflated layout, so a
     * mismatched layout only fails when a field is first used.
     */
    ProgressWheel progressWheel;

    public ListItemViewHolder(SongAdapter owner, View itemView) {
        super(itemView);
        this.adapter = owner;
        numberView = (TextView)itemView.findViewById(R.id.txv_item_rcv_layout_detail__number);
        singNameView = (TextView)itemView.findViewById(R.id.txv_item_rcv_layout_detail__sing_name);
        artistNameView = (TextView)itemView.findViewById(R.id.txv_item_rcv_layout_detail__artist_name);
        artView = (ImageView)itemView.findViewById(R.id.img_item_rlv_video_search__art);
        // The row's tap target; unlike the other fields it is typed with its fully qualified class
        // name, although the short name is imported too.
        rippleLayout = (com.balysv.materialripple.MaterialRippleLayout)itemView.findViewById(R.id.rb_item_rcv_layout_detail);
        progressWheel = (ProgressWheel)itemView.findViewById(R.id.pbg_item_rcv_layout_detail__load);
    }
}
