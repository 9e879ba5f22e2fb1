/*
 * On a top-hit tap, starts PlayVideoService when it is not running and posts a SongPlayRunnable
 * 200 ms later on the current Looper. Unlike the search click, it calls no OnItemClickListener.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.os.Handler;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;

class SongItemClickListener2 implements View.OnClickListener {
    final SongAdapter2 adapter;
    final int position;

    SongItemClickListener2(SongAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.isServiceRunning(PlayVideoService.class)) {
            adapter.startPlayService();
        }
        new Handler().postDelayed(new SongPlayRunnable(this), 200);
    }
}
