package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;

/**
 * Whether given the loaded resource or an Exception, both overloads hide the singer row's progress
 * wheel and leave the default handling by returning false.
 */
class SingerArtLoadListener implements e_2<String, b_2> {
    final SingerAdapter adapter;
    final SingerHolder holder;

    SingerArtLoadListener(SingerAdapter adapter, SingerHolder holder) {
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
