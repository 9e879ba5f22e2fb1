package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;

/**
 * Both callbacks hide the row's progress wheel, whether the callback carries a resource or an
 * exception.
 */
class DetailImageListener implements e_2<String, b_2> {
    final DetailAdapter adapter;
    final DetailViewHolder holder;

    DetailImageListener(DetailAdapter owner, DetailViewHolder view) {
        this.adapter = owner;
        this.holder = view;
    }

    @Override
    public boolean a(b_2 resource, String model, l<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Exception e, String model, l<b_2> target, boolean isFirstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
