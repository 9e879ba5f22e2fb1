package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter2;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import e.av;

class MainSearchResultCallback implements e.j<ParentResultSearch> {


    private final MainActivity activity;

    MainSearchResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ParentResultSearch> call, av<ParentResultSearch> response) {
        if (response.a()) {
            if (response.c() == null) {
                activity.detailProgress.setVisibility(View.INVISIBLE);
                if (activity.playlistAdapter == null) {
                    activity.playlistAdapter = new SearchResultAdapter2(activity, response.b().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.playlistAdapter);


                    activity.categoryPlaylists.clear();
                    if (PlayVideoService.getInstace() != null) {
                        for (int i = 0; i < response.b().getItemResultSearches().size(); i++) {
                            String name = response.b().getItemResultSearches().get(i).getSnippet().getTitle();
                            String cover = response.b().getItemResultSearches().get(i).getSnippet().getThumbnails().getHigh().getUrl();
                            String artist = " ";
                            String url = response.b().getItemResultSearches().get(i).getId().getVideoId();
                            String album = " ";
                            String lyric = response.b().getItemResultSearches().get(i).getSnippet().getDescription();
                            activity.currentTrack = new Song(name, artist, cover, url, album, lyric);
                            activity.categoryPlaylists.add(activity.currentTrack);

                        }
                        PlayVideoService.getInstace().setListVideoPlay(activity.categoryPlaylists);
                    }

                } else {
                    activity.categoryPlaylists.clear();
                    if (PlayVideoService.getInstace() != null) {
                        for (int i = 0; i < response.b().getItemResultSearches().size(); i++) {
                            String name = response.b().getItemResultSearches().get(i).getSnippet().getTitle();
                            String cover = response.b().getItemResultSearches().get(i).getSnippet().getThumbnails().getHigh().getUrl();
                            String artist = " ";
                            String url = response.b().getItemResultSearches().get(i).getId().getVideoId();
                            String album = " ";
                            String lyric = response.b().getItemResultSearches().get(i).getSnippet().getDescription();
                            activity.currentTrack = new Song(name, artist, cover, url, album, lyric);
                            activity.categoryPlaylists.add(activity.currentTrack);

                        }
                        PlayVideoService.getInstace().setListVideoPlay(activity.categoryPlaylists);
                    }
                    activity.playlistAdapter.setResults(response.b().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.playlistAdapter);
                }
            }
        }
    }

    @Override
    public void a(e.g<ParentResultSearch> call, Throwable t) {
        // a failed request ends the wait, so the progress goes
        activity.detailProgress.setVisibility(View.INVISIBLE);
    }
}
