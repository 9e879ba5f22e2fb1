/*
 * Click handler for a SongAdapter row: it starts the playback service without checking whether it
 * already runs, then waits 200 ms before a DelayedPlayRunnable plays that row.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

class DelayedPlayClickListener implements View.OnClickListener {
    final SongAdapter adapter;
    final int position;

    DelayedPlayClickListener(SongAdapter owner, int pos) {
        this.adapter = owner;
        this.position = pos;
    }

    public void onClick(View v) {
        this.adapter.startPlayService();
        new Handler().postDelayed(new DelayedPlayRunnable(this), 200);
    }
}
