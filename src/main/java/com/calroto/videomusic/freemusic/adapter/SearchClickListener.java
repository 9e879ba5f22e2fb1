/*
 * Tap handler for a search result row: it starts PlayVideoService only when it is not already
 * running, then posts PlayVideoRunnable with this listener.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;

class SearchClickListener implements View.OnClickListener {
    final SearchResultAdapter2 adapter;
    final int position;

    SearchClickListener(SearchResultAdapter2 owner, int pos) {
        this.adapter = owner;
        this.position = pos;
    }

    public void onClick(View v) {
        if (!this.adapter.isServiceRunning(PlayVideoService.class)) {
            this.adapter.startPlayService();
        }
        // The 200 ms delay gives a freshly started service time to come up before the runnable
        // reads it.
        new Handler().postDelayed(new PlayVideoRunnable(this), 200);
    }
}
