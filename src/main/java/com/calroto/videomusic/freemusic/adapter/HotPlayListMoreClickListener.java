/*
 * Click handler for the "more" control of a hot playlist. It sets the TAG_CHANGE_SIZE_ADAPTER key,
 * the same key AlbumAdapter checks before lifting its cap of six items. It also saves the tapped
 * row index and then broadcasts DISPLAY_MORE_HOT_PLAY_LIST.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class HotPlayListMoreClickListener implements View.OnClickListener {
    final HotPlayListAdapter adapter;
    final int position;

    HotPlayListMoreClickListener(HotPlayListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Both values are written before the broadcast is sent.
        PreferenceUtil.putBoolean(adapter.context, "TAG_CHANGE_SIZE_ADAPTER", true);
        PreferenceUtil.putInt(adapter.context, "TAG_POSITION_CLICK_MORE_HOT_PLAYLIST", position);
        adapter.context.sendBroadcast(new Intent("DISPLAY_MORE_HOT_PLAY_LIST"));
    }
}
