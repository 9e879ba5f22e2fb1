package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Both callbacks, one receiving the loaded resource and one an Exception, hide the top-singer
 * row's progress wheel and return false without other work.
 */
class TopSingerArtLoadListener implements RequestListener<String, GlideDrawable> {
    final TopSingerAdapter adapter;
    final TopSingerHolder holder;

    TopSingerArtLoadListener(TopSingerAdapter adapter, TopSingerHolder holder) {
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
