/*
 * Runs 200 ms after a top-hit tap to hand the tapped song to PlayVideoService and start playback.
 * If the service has no instance yet, it does nothing. The video id is read back from the
 * service's list at the stored position, so the list and position passed here must agree.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class SongPlayRunnable implements Runnable {
    final SongItemClickListener2 parent;

    SongPlayRunnable(SongItemClickListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (PlayVideoService.getInstace() != null) {
            PlayVideoService.getInstace().setPosition(parent.position);
            PlayVideoService.getInstace().setListVideoPlay(parent.adapter.songs);
            // The preference flag picks how the video is loaded. Without it, a full page from
            // getVideoHTML goes through loadHtml; with it, a script from loadVideoScript goes
            // through loadPage. Both branches first add the web view to the floating view.
            if (!PreferenceUtil.isWebViewHtmlLoaded(parent.adapter.context, "TAG_STATUS_LOAD_WEBVIEW_HTML")) {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadHtml
                        (JavaScriptUtil.getVideoHTML(PlayVideoService.getInstace().getListVideoPlay().get(parent.position).getVideoId()));
            } else {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadPage
                        (JavaScriptUtil.loadVideoScript(PlayVideoService.getInstace().getListVideoPlay().get(parent.position).getVideoId()));
            }
            // playVideo is called straight after the load call in either branch.
            PlayVideoService.getInstace().getYoutubeWebView().playVideo();

        }
    }
}
