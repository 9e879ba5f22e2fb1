/*
 * On a click of the top hit button, passes HomePartial's top hit songs to the running
 * PlayVideoService instance if there is one. It then broadcasts ACTION_DISPLAY_LAYOUT_MORE_TOP_HIT
 * and sets TAG_CHANGE_SIZE_ADAPTER to true.
 */
package com.calroto.videomusic.freemusic.views.tabhome;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

final class TopHitClickListener implements View.OnClickListener {

    private final HomePartial partial;

    TopHitClickListener(final HomePartial partial) {
        this.partial = partial;
    }

    @Override
    public void onClick(View v) {
        // With no service instance the list is not passed on, but the broadcast and the flag still
        // happen.
        if(PlayVideoService.getInstace() != null) {
            PlayVideoService.getInstace().setListVideoPlay(partial.topHitSongs);
        }
        Intent intent = new Intent("ACTION_DISPLAY_LAYOUT_MORE_TOP_HIT");
        partial.context.sendBroadcast(intent);
        PreferenceUtil.putBoolean(partial.context, "TAG_CHANGE_SIZE_ADAPTER", true);
    }
}
