/*
 * A Glide request listener that hides an album tile's progress wheel when its image has loaded and
 * also when the load has failed, so the spinner does not stay up after the request ends. Both
 * callbacks return false, which leaves Glide to put the image or its error drawable on the target
 * as usual.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class AlbumThumbnailListener implements RequestListener<String, GlideDrawable> {
    final AlbumViewHolder2 viewHolder;
    final AlbumAdapter adapter;

    AlbumThumbnailListener(AlbumAdapter adapter, AlbumViewHolder2 viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        viewHolder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        viewHolder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
