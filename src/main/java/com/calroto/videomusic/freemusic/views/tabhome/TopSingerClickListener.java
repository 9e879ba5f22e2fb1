/*
 * Handles a click on HomePartial's top singer button: it broadcasts
 * ACTION_DISPLAY_LAYOUT_MORE_TOP_SINGER and then sets the TAG_CHANGE_SIZE_ADAPTER preference to
 * true. No song list is passed to the play service.
 */
package com.calroto.videomusic.freemusic.views.tabhome;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

final class TopSingerClickListener implements View.OnClickListener {

    private final HomePartial partial;

    TopSingerClickListener(final HomePartial partial) {
        this.partial = partial;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent("ACTION_DISPLAY_LAYOUT_MORE_TOP_SINGER");
        partial.context.sendBroadcast(intent);
        PreferenceUtil.putBoolean(partial.context, "TAG_CHANGE_SIZE_ADAPTER", true);
    }
}
