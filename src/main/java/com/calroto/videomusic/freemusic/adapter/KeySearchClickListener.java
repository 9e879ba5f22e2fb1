/*
 * Forwards a tap on a suggestion row to the adapter's listener, passing the position captured when
 * the row was bound.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

class KeySearchClickListener implements View.OnClickListener {
    final KeySearchAdapter adapter;
    final int position;

    KeySearchClickListener(KeySearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
