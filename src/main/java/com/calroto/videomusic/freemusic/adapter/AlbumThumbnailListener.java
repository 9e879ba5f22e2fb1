package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;

/**
 * Hides the tile's loading wheel once the image request finishes, on success and on failure alike.
 */
class AlbumThumbnailListener implements e_2<String, b_2> {
    final AlbumViewHolder2 viewHolder;
    final AlbumAdapter adapter;

    AlbumThumbnailListener(AlbumAdapter adapter, AlbumViewHolder2 viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean a(b_2 resource, String model, l<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        viewHolder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Exception e, String model, l<b_2> target, boolean isFirstResource) {
        viewHolder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
