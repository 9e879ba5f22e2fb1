package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;

/**
 * Hides the row's loading wheel when the thumbnail request ends, whether it succeeded or failed.
 * Both callbacks return false.
 */
class ThumbnailLoadListener implements e_2<String, b_2> {
    final SearchResultViewHolder viewHolder;
    final SearchResultAdapter3 adapter;

    ThumbnailLoadListener(SearchResultAdapter3 adapter, SearchResultViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public boolean a(b_2 resource, String model, l<b_2> target, boolean isFromMemoryCache, boolean isFirstResource) {
        viewHolder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean a(Exception e, String model, l<b_2> target, boolean isFirstResource) {
        viewHolder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
