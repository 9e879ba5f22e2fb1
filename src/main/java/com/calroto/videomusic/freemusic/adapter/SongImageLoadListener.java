package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

/**
 * Both callbacks hide the row's progress wheel, so it stops on success as well as on a failed
 * image load.
 */
class SongImageLoadListener implements com.a.a.h.e_2<String, com.a.a.d.d.b.b_2> {
    final SongListAdapter adapter;
    final DetailHolder holder;

    SongImageLoadListener(SongListAdapter adapter, DetailHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean a(com.a.a.d.d.b.b_2 resource, String model, com.a.a.h.b.l<com.a.a.d.d.b.b_2> target, boolean fromCache, boolean firstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }

    public boolean a(Exception exc, String model, com.a.a.h.b.l<com.a.a.d.d.b.b_2> target, boolean firstResource) {
        this.holder.progressWheel.setVisibility(View.GONE);
        return false;
    }
}
