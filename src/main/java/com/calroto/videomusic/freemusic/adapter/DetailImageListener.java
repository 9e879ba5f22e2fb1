/*
 * Glide listener that hides a DetailViewHolder's progress wheel when the row's cover image
 * finishes loading, whether the load succeeds or fails.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class DetailImageListener implements RequestListener<String, GlideDrawable> {
    final DetailAdapter adapter;
    final DetailViewHolder holder;

    DetailImageListener(DetailAdapter owner, DetailViewHolder holder) {
        this.adapter = owner;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        // Returning false lets Glide go on and put the image into the target as usual.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // The wheel is hidden on failure too, so a broken image link does not leave the spinner
        // running.
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
