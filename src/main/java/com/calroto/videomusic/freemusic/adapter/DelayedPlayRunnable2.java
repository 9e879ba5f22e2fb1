/*
 * Runs after the short delay that ItemClickListener sets, and hands the whole search result list
 * to the playback service. It turns each result into a Song and appends it to the adapter's
 * playlist, which the listener cleared just before posting. It then gives the service the tapped
 * position and the list. A stored preference decides whether the chosen video is loaded as a full
 * HTML page or through a load script, and then playback starts and the notification is updated. If
 * the service instance is still absent when this runs, nothing happens.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

class DelayedPlayRunnable2 implements Runnable {
    final ItemClickListener listener;

    DelayedPlayRunnable2(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (PlayVideoService.getInstace() != null) {
            for (int i = 0; i < listener.adapter.searchResults.size(); i++) {
                String title = listener.adapter.searchResults.get(i).getSnippet().getTitle();
                String imgUrl = listener.adapter.searchResults.get(i).getSnippet().getThumbnails().getHigh().getUrl();
                String videoId = listener.adapter.searchResults.get(i).getId().getVideoId();
                String description = listener.adapter.searchResults.get(i).getSnippet().getDescription();
                // currentItem ends up as the Song of the last result. Each Song gets the title,
                // thumbnail URL, video id and description, and single spaces for the two other
                // text fields.
                listener.adapter.currentItem = new Song(title, " ", imgUrl, videoId, " ", description);
                listener.adapter.playlist.add(listener.adapter.currentItem);
            }
            // The tapped row index can be used on the list just built, because it holds one Song
            // per search result, in the same order.
            PlayVideoService.getInstace().setPosition(listener.position);
            PlayVideoService.getInstace().setListVideoPlay(listener.adapter.playlist);
            // When the flag reads false, the whole video HTML is loaded. When it reads true, only
            // a script is run in the page. In both cases the view is first added to the floating
            // window.
            boolean isLoadWebViewSuccess = PreferenceUtil.getBoolean(listener.adapter.context, "TAG_STATUS_LOAD_WEBVIEW_HTML");
            if (PlayVideoService.getInstace() != null) {
                if (!isLoadWebViewSuccess) {
                    PlayVideoService.getInstace().addYoutubeViewToFloating();
                    PlayVideoService.getInstace().getYoutubeWebView().loadHtml(JavaScriptUtil.getVideoHTML(PlayVideoService.getInstace().getListVideoPlay().get(listener.position).getVideoId()));
                } else {
                    PlayVideoService.getInstace().addYoutubeViewToFloating();
                    PlayVideoService.getInstace().getYoutubeWebView().loadPage(JavaScriptUtil.loadVideoScript(PlayVideoService.getInstace().getListVideoPlay().get(listener.position).getVideoId()));
                }
                PlayVideoService.getInstace().getYoutubeWebView().playVideo();
                PlayVideoService.getInstace().updateNotifi();
            }
        }
    }
}
