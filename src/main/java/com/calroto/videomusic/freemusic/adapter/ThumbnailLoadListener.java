/*
 * A Glide listener for a search result thumbnail that hides the row's progress wheel both when the
 * image arrives and when the request fails, so the spinner never outlasts the request. Both
 * callbacks return false, so Glide still puts the image or its error drawable on the target as
 * usual.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ThumbnailLoadListener implements RequestListener<String, GlideDrawable> {
    final SearchResultViewHolder viewHolder;
    final SearchResultAdapter3 adapter;

    ThumbnailLoadListener(SearchResultAdapter3 adapter, SearchResultViewHolder viewHolder) {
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
