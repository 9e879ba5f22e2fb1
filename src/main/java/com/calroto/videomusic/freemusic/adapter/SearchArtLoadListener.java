/*
 * Glide request listener for one search row's thumbnail. SearchResultAdapter creates a new one on
 * every bind, tied to that row's holder.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks, onResourceReady and onException, hide this row's progress wheel and return
 * false.
 */
class SearchArtLoadListener implements RequestListener<String, GlideDrawable> {
    final SearchResultAdapter adapter;
    final SearchResultHolder holder;

    SearchArtLoadListener(SearchResultAdapter adapter, SearchResultHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressWheel.setVisibility(View.GONE);
        // Returning false lets Glide go on to set the drawable on the ImageView target itself.
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        // Returning false here too, so Glide still applies its own failure handling to the target.
        holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
