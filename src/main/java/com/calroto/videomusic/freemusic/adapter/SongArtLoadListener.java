package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks, with the loaded resource or with an Exception, hide the top-hit row's progress
 * wheel and return false, doing nothing else.
 */
class SongArtLoadListener implements RequestListener<String, GlideDrawable> {
    final SongAdapter2 adapter;
    final SongHolder holder;

    SongArtLoadListener(SongAdapter2 adapter, SongHolder holder) {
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
