package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;

/**
 * Both overloads, with the loaded resource or with an Exception, hide the top-hit row's progress
 * wheel and return false, doing nothing else.
 */
class SongArtLoadListener implements e_2<String, b_2> {
    final SongAdapter2 adapter;
    final SongHolder holder;

    SongArtLoadListener(SongAdapter2 adapter, SongHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean a(b_2 resource, String model, l<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        holder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Exception e, String model, l<b_2> target, boolean isFirstResource) {
        holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
