/*
 * On a singer tap, sends the singer-detail broadcast and then records the tapped position in
 * preferences under the tab-singer key.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class SingerItemClickListener implements View.OnClickListener {
    final SingerAdapter adapter;
    final int position;

    SingerItemClickListener(SingerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras, so the position is stored only in preferences.
        adapter.context.sendBroadcast(new Intent("ACTION_DISPLAY_LAYOUT_DETAIL_SINGER"));
        PreferenceUtil.putTabPosition(adapter.context, "TAG_POSITION_ITEM_TAB_SINGER", position);
    }
}
