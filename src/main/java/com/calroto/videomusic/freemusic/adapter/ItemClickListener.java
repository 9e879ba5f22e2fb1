/*
 * Handles a tap on a search result row. It starts PlayVideoService if it is not running, clears
 * the adapter's shared playlist, and posts a DelayedPlayRunnable2. That runnable rebuilds the list
 * and plays the item at this row's position.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;

class ItemClickListener implements View.OnClickListener {
    final SearchResultAdapter3 adapter;
    final int position;

    ItemClickListener(SearchResultAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.isServiceRunning(PlayVideoService.class)) {
            adapter.startPlayService();
        }
        // Cleared here, before the runnable refills it, so the list holds the results once rather
        // than once per tap.
        adapter.playlist.clear();
        // Short delay so a freshly started service can come up first
        Handler mHanle = new Handler();
        mHanle.postDelayed(new DelayedPlayRunnable2(this), 200);
    }
}
