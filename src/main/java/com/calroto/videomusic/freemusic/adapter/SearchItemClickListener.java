/*
 * Handles a tap on a search row by starting PlayVideoService when needed, scheduling the playlist
 * handoff and notifying the screen's listener.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;

class SearchItemClickListener implements View.OnClickListener {
    final SearchResultAdapter adapter;
    final int position;

    SearchItemClickListener(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.isServiceRunning(PlayVideoService.class)) {
            adapter.startPlayService();
        }
        // The runnable is posted 200 ms later on this thread's Looper. A service started just
        // above has that long to set its instance; if it is still missing then, the run does
        // nothing.
        new Handler().postDelayed(new SearchPlayRunnable(this), 200);
        // Expects setListener to have been called before any tap, since listener is used here
        // directly.
        adapter.listener.onItemSelected(position);
    }
}
