/*
 * Click handler tied to a HotPlayListAdapter; its onClick is empty, so taps have no effect.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.view.View;

class PlaylistParentClickListener implements View.OnClickListener {
    final HotPlayListAdapter parent;

    PlaylistParentClickListener(HotPlayListAdapter adapter) {
        this.parent = adapter;
    }

    public void onClick(View view) {
    }
}
