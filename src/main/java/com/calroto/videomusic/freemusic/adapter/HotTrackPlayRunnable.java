/*
 * Runs 200 ms after a hot-track row is tapped. If PlayVideoService exists, it receives the tapped
 * index and the adapter's whole songs list. It then attaches the floating web view, loads the
 * chosen song's video and starts playback.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class HotTrackPlayRunnable implements Runnable {
    final HotTrackClickListener clickListener;


    HotTrackPlayRunnable(HotTrackClickListener listener) {
        this.clickListener = listener;
    }

    public void run() {
        // When the service has not created its instance within the wait, nothing happens.
        if (PlayVideoService.getInstace() != null) {
            PlayVideoService.getInstace().setPosition(this.clickListener.position);
            PlayVideoService.getInstace().setListVideoPlay(this.clickListener.adapter.songs);
            // The preference chooses between loading generated HTML with loadHtml when it is false
            // and a script page with loadPage when it is true.
            if (!PreferenceUtil.getBoolean(this.clickListener.adapter.context, "TAG_STATUS_LOAD_WEBVIEW_HTML")) {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadHtml(JavaScriptUtil.getVideoHTML(PlayVideoService.getInstace().getListVideoPlay().get(this.clickListener.position).getVideoId()));
            } else {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadPage(JavaScriptUtil.loadVideoScript(PlayVideoService.getInstace().getListVideoPlay().get(this.clickListener.position).getVideoId()));
            }
            PlayVideoService.getInstace().getYoutubeWebView().playVideo();
        }

    }
}
