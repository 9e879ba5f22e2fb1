package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * For SongAdapter rows: the callback given a resource and the one given an Exception both hide the
 * holder's progress wheel and return false.
 */
class TopHitArtLoadListener implements RequestListener<String, GlideDrawable> {
    final SongAdapter adapter;
    final ListItemViewHolder holder;

    TopHitArtLoadListener(SongAdapter adapter, ListItemViewHolder holder) {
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
