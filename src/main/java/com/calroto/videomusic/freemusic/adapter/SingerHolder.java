/*
 * Caches a singer row's round avatar, name, ripple and progress wheel, found once so
 * SingerAdapter.bindSingerHolder can fill them without new lookups.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

import de.hdodenhof.circleimageview.CircleImageView;

public class SingerHolder extends RecyclerView.ViewHolder {
    final SingerAdapter adapter;
    CircleImageView avatar;
    TextView nameText;
    MaterialRippleLayout ripple;
    ProgressWheel progressWheel;

    /**
     * Each id must exist in artist_item, or the matching field stays null until bind uses it.
     */
    public SingerHolder(final SingerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        avatar = (CircleImageView) itemView.findViewById(R.id.imv_artist_item__artistArt);
        nameText = (TextView) itemView.findViewById(R.id.txv_artist_item__artistName);
        ripple = (MaterialRippleLayout) itemView.findViewById(R.id.rb_item_rcv_artist_item);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pbg_artist_item__load);
    }
}
