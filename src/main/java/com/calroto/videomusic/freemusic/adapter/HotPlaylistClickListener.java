/*
 * On a tap, stores the tapped position and that item's playlist id in preferences, then sends the
 * ACTION_DISPLAY_LAYOUT_DETAIL broadcast.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class HotPlaylistClickListener implements View.OnClickListener {
    final HotPlaylistAdapter adapter;
    final int position;

    HotPlaylistClickListener(HotPlaylistAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View view) {
        // Both values are stored before the broadcast goes out; keep this order for any receiver
        // that reads them.
        PreferenceUtil.saveInt(this.adapter.context, "TAG_POSITION_ITEM_HOT_PLAYLIST", this.position);
        PreferenceUtil.saveString(this.adapter.context, "TAG_PLAYLIST_ID", this.adapter.items.get(this.position).getPlaylistid());
        this.adapter.context.sendBroadcast(new Intent("ACTION_DISPLAY_LAYOUT_DETAIL"));
    }
}
