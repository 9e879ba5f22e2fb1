/*
 * On a tap, reports the position to the adapter's OnVideoPlayListener, then marks it selected and
 * rebinds every row so the highlight moves.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

class SongItemClickListener implements View.OnClickListener {
    final SongListAdapter adapter;
    final int position;

    SongItemClickListener(SongListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // Runs before the selection changes, so a null listener throws here and the old selection
        // stays.
        this.adapter.listener.onClickItemListVideoPlay(this.position);
        this.adapter.selectedPosition = this.position;
        this.adapter.notifyDataSetChanged();
    }
}
