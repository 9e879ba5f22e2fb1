/*
 * On a top-singer tap, sends the top-singer detail broadcast and then stores the tapped position
 * under the top-singer key.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class TopSingerItemClickListener implements View.OnClickListener{
    final TopSingerAdapter adapter;
    final int position;

    TopSingerItemClickListener(TopSingerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The intent carries no extras, so the position is kept only in preferences.
        adapter.context.sendBroadcast(new Intent("ACTION_DISPLAY_LAYOUT_DETAIL_TOP_SINGER"));
        PreferenceUtil.putTopSingerPosition(adapter.context,"TAG_POSITION_ITEM_TOP_SINGER",position);
    }
}
