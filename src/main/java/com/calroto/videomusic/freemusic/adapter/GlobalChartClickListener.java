/*
 * Click handler for one chart tile. It broadcasts ACTION_DISPLAY_LAYOUT_DETAIL_GLOBAL_CHART and
 * saves the index of the tapped tile under TAG_POSITION_ITEM_GLOBAL_CHART in the preferences.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class GlobalChartClickListener implements View.OnClickListener {
    final AlbumAdapter adapter;
    final int position;

    GlobalChartClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.context.sendBroadcast(new Intent("ACTION_DISPLAY_LAYOUT_DETAIL_GLOBAL_CHART"));
        PreferenceUtil.saveInt(adapter.context, "TAG_POSITION_ITEM_GLOBAL_CHART", position);
    }
}
