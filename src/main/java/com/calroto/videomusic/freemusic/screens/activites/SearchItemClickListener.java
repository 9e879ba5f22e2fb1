/*
 * Reacts to a tapped search result by posting SearchItemRunnable with the tapped position 200 ms
 * later on a Handler for the current thread.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.os.Handler;

import com.calroto.videomusic.freemusic.adapter.OnItemClickListener;

class SearchItemClickListener implements OnItemClickListener {
    final SearchActivity activity;

    SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemSelected(int position) {
        Handler handler = new Handler();
        handler.postDelayed(new SearchItemRunnable(this, position), 200L);
    }
}
