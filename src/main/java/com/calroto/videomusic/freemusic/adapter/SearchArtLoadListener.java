package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;

/**
 * Both overloads, the one given the loaded resource and the one given an Exception, hide this
 * row's progress wheel and return false.
 */
class SearchArtLoadListener implements e_2<String, b_2> {
    final SearchResultAdapter adapter;
    final SearchResultHolder holder;

    SearchArtLoadListener(SearchResultAdapter adapter, SearchResultHolder holder) {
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
