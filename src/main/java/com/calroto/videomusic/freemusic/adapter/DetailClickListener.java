/*
 * Tap handler for a DetailAdapter row: it starts PlayVideoService only when it is not already
 * running, then posts DetailPlayRunnable to play the row.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;

class DetailClickListener implements View.OnClickListener {
    final DetailAdapter adapter;
    final int position;

    DetailClickListener(DetailAdapter owner, int pos) {
        this.adapter = owner;
        this.position = pos;
    }

    public void onClick(View v) {
        if (!this.adapter.isServiceRunning(PlayVideoService.class)) {
            this.adapter.startPlayService();
        }
        // The 200 ms wait gives a newly started service time to create its instance; the Handler
        // runs the task on the thread that handled the tap.
        new Handler().postDelayed(new DetailPlayRunnable(this), 200);
    }
}
