/*
 * Tap handler for a HotTrackAdapter row: it makes sure PlayVideoService has been started, then
 * posts HotTrackPlayRunnable to play the row 200 ms later.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;

class HotTrackClickListener implements View.OnClickListener {
    final HotTrackAdapter adapter;
    final int position;

    HotTrackClickListener(HotTrackAdapter owner, int pos) {
        this.adapter = owner;
        this.position = pos;
    }

    public void onClick(View v) {
        if (!this.adapter.isServiceRunning(PlayVideoService.class)) {
            this.adapter.startPlayService();

        }
        this.adapter.startPlayService();
        // Handler() binds to the current thread's looper, so the runnable later runs on the UI
        // thread.
        new Handler().postDelayed(new HotTrackPlayRunnable(this), 200);
    }
}
