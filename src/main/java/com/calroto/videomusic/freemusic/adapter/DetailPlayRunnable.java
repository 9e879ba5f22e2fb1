/*
 * Runs 200 ms after a DetailAdapter row is tapped. If PlayVideoService exists, it receives the
 * tapped index and the adapter's songs. The floating web view is then attached and loaded with
 * that song's video, playback starts and the notification is refreshed.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class DetailPlayRunnable implements Runnable {
    final DetailClickListener clickListener;


    DetailPlayRunnable(DetailClickListener listener) {
        this.clickListener = listener;
    }

    public void run() {
        // With no instance after the wait, the tap has no effect.
        if (PlayVideoService.getInstace() != null) {
            PlayVideoService.getInstace().setPosition(this.clickListener.position);
            PlayVideoService.getInstace().setListVideoPlay(this.clickListener.adapter.songs);
            // When the preference is false the video is loaded as generated HTML; otherwise it is
            // loaded as a script page.
            if (!PreferenceUtil.getBoolean(this.clickListener.adapter.context, "TAG_STATUS_LOAD_WEBVIEW_HTML")) {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadHtml(JavaScriptUtil.getVideoHTML(PlayVideoService.getInstace().getListVideoPlay().get(this.clickListener.position).getVideoId()));
            } else {
                PlayVideoService.getInstace().addYoutubeViewToFloating();
                PlayVideoService.getInstace().getYoutubeWebView().loadPage(JavaScriptUtil.loadVideoScript(PlayVideoService.getInstace().getListVideoPlay().get(this.clickListener.position).getVideoId()));
            }
            PlayVideoService.getInstace().getYoutubeWebView().playVideo();
            PlayVideoService.getInstace().updateNotifi();
        }

    }
}
