/*
 * Feeds the current search results to the playback service and starts the clicked one, for a
 * SearchClickListener. It empties the adapter's songs list. While the service instance exists, it
 * rebuilds that list with one Song per result and passes the position and the list to the service.
 * It then loads the chosen video into the YouTube web view, starts it and refreshes the
 * notification. Which loading call is used depends on whether the service already has a web view.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;

class PlayVideoRunnable implements Runnable {
    final SearchClickListener listener;

    PlayVideoRunnable(SearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
            // The list is cleared before the null check, so it is left empty when the service is
            // absent, since nothing is rebuilt then.
            listener.adapter.songs.clear();
            if (PlayVideoService.getInstace() != null) {
                for (int i = 0; i < listener.adapter.results.size(); i++) {
                    String title = listener.adapter.results.get(i).getSnippet().getTitle();
                    String imgUrl = listener.adapter.results.get(i).getSnippet().getThumbnails().getHigh().getUrl();
                    String videoId = listener.adapter.results.get(i).getId().getVideoId();
                    String description = listener.adapter.results.get(i).getSnippet().getDescription();
                    // selectedSong ends up holding the Song of the last result, not the one at the
                    // clicked position.
                    listener.adapter.selectedSong = new Song(title, " ", imgUrl, videoId, " ", description);
                    listener.adapter.songs.add(listener.adapter.selectedSong);
                }
                PlayVideoService.getInstace().setPosition(listener.position);
                PlayVideoService.getInstace().setListVideoPlay(listener.adapter.songs);
                // With a web view present, the full HTML for the video is loaded; otherwise the
                // script call is made. In both branches the view is first added to the floating
                // window.
                if (PlayVideoService.getInstace().getYoutubeWebView() != null) {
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
