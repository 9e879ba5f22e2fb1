/*
 * Caches the views of one album row from the inflated album_item layout, looking each up by id
 * once so every later bind reuses them.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class AlbumViewHolder extends RecyclerView.ViewHolder {
    final HotPlaylistAdapter adapter;
    ImageView albumArt;
    TextView albumName;
    TextView artistName;
    MaterialRippleLayout ripple;
    /**
     * Shown while artwork loads; AlbumImageLoadListener hides it when Glide reports the result.
     */
    ProgressWheel loadingWheel;

    /**
     * Each findViewById result is cast without a check, so the row layout must contain these ids
     * with matching view types, or a ClassCastException or a later NullPointerException follows.
     */
    public AlbumViewHolder(HotPlaylistAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        albumArt = (ImageView) view.findViewById(R.id.imv_album_item__albumArt);
        albumName = (TextView) view.findViewById(R.id.txv_album_item__albumName);
        artistName = (TextView) view.findViewById(R.id.txv_album_item__artistName);
        ripple = (MaterialRippleLayout) view.findViewById(R.id.album_item__ripple);
        loadingWheel = (ProgressWheel) view.findViewById(R.id.pgb_album_item__load);
    }
}
