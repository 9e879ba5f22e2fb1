/*
 * Hides an album row's loading wheel once Glide's artwork request for that row ends, on success or
 * on failure, and leaves the rest to Glide's default handling.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class AlbumImageLoadListener implements RequestListener<String, GlideDrawable> {
    final HotPlaylistAdapter adapter;
    final AlbumViewHolder holder;

    AlbumImageLoadListener(HotPlaylistAdapter adapter, AlbumViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Returning false lets Glide put the drawable into the target itself.
     */
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean fromCache, boolean firstResource) {
        this.holder.loadingWheel.setVisibility(View.GONE);
        return false;
    }

    /**
     * Hiding the wheel here too keeps it from staying shown after a failed load.
     */
    public boolean onException(Exception exc, String model, Target<GlideDrawable> target, boolean firstResource) {
        this.holder.loadingWheel.setVisibility(View.GONE);
        return false;
    }
}
