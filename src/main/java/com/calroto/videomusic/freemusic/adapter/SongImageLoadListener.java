/*
 * Hides a detail row's progress wheel when Glide's artwork request for that row ends, on success
 * or on failure, and returns false so Glide still sets the image or the error itself.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class SongImageLoadListener implements RequestListener<String, GlideDrawable> {
    final SongListAdapter adapter;
    final DetailHolder holder;

    SongImageLoadListener(SongListAdapter adapter, DetailHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean fromCache, boolean firstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    /**
     * Hiding the wheel on failure too keeps it from staying visible when the image cannot load.
     */
    public boolean onException(Exception exc, String model, Target<GlideDrawable> target, boolean firstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
