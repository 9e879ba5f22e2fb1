package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * On a loaded resource and on an Exception alike, both callbacks hide the singer row's progress
 * wheel and leave the default handling by returning false.
 */
class SingerArtLoadListener implements RequestListener<String, GlideDrawable> {
    final SingerAdapter adapter;
    final SingerHolder holder;

    SingerArtLoadListener(SingerAdapter adapter, SingerHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
        holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
