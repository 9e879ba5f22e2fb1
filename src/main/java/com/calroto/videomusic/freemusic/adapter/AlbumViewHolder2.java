/*
 * Holds the views of one album_item tile: title text, art image, ripple layout and load spinner.
 * They are looked up by id once, when the holder is made, so each bind in AlbumAdapter only sets
 * text, starts the image load and sets the click listener. The fields are package-private so that
 * AlbumAdapter and AlbumThumbnailListener can reach them directly.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.views.ProgressWheel;

public class AlbumViewHolder2 extends RecyclerView.ViewHolder{
    TextView titleView;
    ImageView artView;
    MaterialRippleLayout rippleLayout;
    ProgressWheel progressWheel;
    final AlbumAdapter owner;

    public AlbumViewHolder2(AlbumAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        titleView = (TextView) itemView.findViewById(R.id.txv_album_item__albumName);
        artView = (ImageView) itemView.findViewById(R.id.imv_album_item__albumArt);
        rippleLayout = (MaterialRippleLayout) itemView.findViewById(R.id.album_item__ripple);
        progressWheel = (ProgressWheel) itemView.findViewById(R.id.pgb_album_item__load);
    }
}
