package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.model.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;

/**
 * Rebuilds the adapter's playlist from every search result, then plays the entry at
 * listener.position. If the service instance is absent, the list is only cleared.
 */
class PlayVideoRunnable implements Runnable {
    final SearchClickListener listener;

    PlayVideoRunnable(SearchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
            // Cleared first so that repeated clicks replace the playlist instead of appending to
            // it.
            listener.adapter.playlist.clear();
            if (PlayVideoService.getInstace() != null) {
                for (int i = 0; i < listener.adapter.searchResults.size(); i++) {
                    String tite = listener.adapter.searchResults.get(i).getSnippet().getTitle();
                    String imgUrl = listener.adapter.searchResults.get(i).getSnippet().getThumbnails().getHigh().getUrl();
                    String videoId = listener.adapter.searchResults.get(i).getId().getVideoId();
                    String artistName = listener.adapter.searchResults.get(i).getSnippet().getDescription();
                    listener.adapter.currentItem = new Song(tite, " ", imgUrl, videoId, " ", artistName);
                    listener.adapter.playlist.add(listener.adapter.currentItem);
                }
                // The position indexes the whole list, so position 3 plays the fourth result and
                // the other results stay queued.
                PlayVideoService.getInstace().setPosition(listener.position);
                PlayVideoService.getInstace().setListVideoPlay(listener.adapter.playlist);
                if (PlayVideoService.getInstace().getYoutubeWebView() != null) {
                    PlayVideoService.getInstace().addYoutubeViewToFloating();
                    PlayVideoService.getInstace().getYoutubeWebView().loadHtml(JavaScriptUtil.getVideoHTML(PlayVideoService.getInstace().getListVideoPlay().get(listener.position).getVideoId()));
                } else {
                    PlayVideoService.getInstace().addYoutubeViewToFloating();
                    PlayVideoService.getInstace().getYoutubeWebView().loadScript(PlayVideoService.getInstace().getListVideoPlay().get(listener.position).getVideoId());
                }
                PlayVideoService.getInstace().getYoutubeWebView().play();
                PlayVideoService.getInstace().updateNotifi();
            }
    }
}
