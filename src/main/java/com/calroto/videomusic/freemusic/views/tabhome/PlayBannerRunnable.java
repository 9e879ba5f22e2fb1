/*
 * Starts the banner video at the given index in the floating player of the PlayVideoService
 * instance, and does nothing while no instance exists. A saved flag picks whether the player loads
 * a built HTML string or a page from a script for that video id.
 */
package com.calroto.videomusic.freemusic.views.tabhome;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class PlayBannerRunnable implements Runnable {
    final HomePartial partial;
    final int position;

    PlayBannerRunnable(HomePartial partial,int position ) {
        this.partial = partial;
        this.position=position;
    }

    @Override
    public void run() {
        boolean statusLoadWebview = PreferenceUtil.getBoolean(this.partial.context, "TAG_STATUS_LOAD_WEBVIEW_HTML");
        if (PlayVideoService.getInstace() != null) {
            PlayVideoService.getInstace().setPosition(position);
            PlayVideoService.getInstace().setListVideoPlay(this.partial.bannerSongs);
            // A false flag takes the loadHtml branch and a true flag takes the loadPage branch.
            // Both branches add the floating view first.
            if(!statusLoadWebview) {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                // The position indexes banners here and was also handed to the service with
                // bannerSongs. It must be in range for banners, or get throws
                // IndexOutOfBoundsException.
                PlayVideoService.getInstace().getYoutubeWebView().loadHtml(JavaScriptUtil.getVideoHTML(this.partial.banners.get(position).getVideo_id()));
            } else {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadPage(JavaScriptUtil.loadVideoScript(this.partial.banners.get(position).getVideo_id()));
            }

            // Playback is requested only after one of the two loads has been issued.
            PlayVideoService.getInstace().getYoutubeWebView().playVideo();
        }
    }
}
