/*
 * Passes a chosen search result to the main screen: it hides the keyboard, saves the position
 * under the key MainActivityReceiver reads, broadcasts the search detail action, then starts the
 * animated finish.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.content.Intent;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class SearchItemRunnable implements Runnable {
    final SearchItemClickListener listener;
    final int position;

    SearchItemRunnable(SearchItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    @Override
    public void run() {
        listener.activity.toggleKeyboard();
        // This has to happen before the broadcast, because the receiver reads this key while
        // handling it.
        PreferenceUtil.saveInt(listener.activity, "TAG_POSITION_ITEM_SEARCH", this.position);
        listener.activity.sendBroadcast(new Intent("ACTION_DISPLAY_LAYOUT_DETAIL_SEARCH"));
        listener.activity.finish();
    }
}
