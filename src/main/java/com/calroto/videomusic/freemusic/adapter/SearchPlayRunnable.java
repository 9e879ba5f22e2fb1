/*
 * Runs 200 ms after a search tap. If PlayVideoService has an instance, it turns every search
 * result into a Song and gives the whole list to the service. The tapped position is not used, and
 * nothing is started playing here.
 */
package com.calroto.videomusic.freemusic.adapter;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;

class SearchPlayRunnable implements Runnable {
    final SearchItemClickListener parent;

    SearchPlayRunnable(SearchItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (PlayVideoService.getInstace() != null) {
            // A later tap hands over the results again, not appended to the earlier ones.
            parent.adapter.playList.clear();
            for (int i = 0; i < parent.adapter.results.size(); i++) {
                String name = parent.adapter.results.get(i).getSnippet().getTitle();
                String img = parent.adapter.results.get(i).getSnippet().getThumbnails().getHigh().getUrl();
                String videoCode = parent.adapter.results.get(i).getId().getVideoId();
                String description = parent.adapter.results.get(i).getSnippet().getDescription();
                // Fields come from each result's snippet and id, with the artist and the fifth
                // field set to a single space. currentSong is overwritten on each pass, so with 5
                // results it ends as the Song built from the fifth.
                parent.adapter.currentSong = new Song(name, " ", img, videoCode, " ", description);
                parent.adapter.playList.add(parent.adapter.currentSong);
            }
            PlayVideoService.getInstace().setListVideoPlay(parent.adapter.playList);
        }
    }
}
