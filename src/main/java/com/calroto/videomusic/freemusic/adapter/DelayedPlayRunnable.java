/*
 * Runs 200 ms after a SongAdapter row is tapped. It hands the tapped index and the adapter's song
 * list to PlayVideoService, attaches the service's floating web view, loads the chosen song's
 * video into it, starts playback and refreshes the notification.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class DelayedPlayRunnable implements Runnable {
    final DelayedPlayClickListener clickListener;

    DelayedPlayRunnable(DelayedPlayClickListener listener) {
        this.clickListener = listener;
    }

    public void run() {
        // A null instance means the service was not created within the 200 ms wait, and the tap is
        // then dropped without a retry.
        if (PlayVideoService.getInstace() != null) {
            PlayVideoService.getInstace().setPosition(this.clickListener.position);
            // The service copies the adapter's list as it is now, with the bind-time index into it.
            PlayVideoService.getInstace().setListVideoPlay(this.clickListener.adapter.songs);
            // The preference picks the loading path: false loads generated HTML with loadHtml,
            // true loads a script page with loadPage, and both use the video id at the same index.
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
