/*
 * Fills the main activity's detail list with search results. When the playback service is running,
 * it also rebuilds the shared topSingerSongs list from those results and gives it to the service
 * as its play list. The adapter is made on the first response and reused afterwards through
 * setResults. On either path the recycler gets a new vertical layout manager and the adapter
 * again. A failure only hides the progress indicator.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter2;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class MainSearchResultCallback implements Callback<ParentResultSearch> {


    private final MainActivity activity;

    MainSearchResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ParentResultSearch> call, Response<ParentResultSearch> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                // The progress indicator goes on any successful response, before the list is
                // built.
                activity.detailProgress.setVisibility(View.INVISIBLE);
                // A null adapter means no result has been shown yet, so one is created over the
                // result items and attached.
                if (activity.topSingerDetailAdapter == null) {
                    activity.topSingerDetailAdapter = new SearchResultAdapter2(activity, response.body().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.topSingerDetailAdapter);


                    // Clearing first makes the list hold only this response's results, one Song
                    // per item in the same order; for example, three search items give songs at
                    // index 0 to 2.
                    activity.topSingerSongs.clear();
                    // Songs are built only while the service exists; without it, topSingerSongs
                    // stays empty after the clear.
                    if (PlayVideoService.getInstace() != null) {
                        for (int i = 0; i < response.body().getItemResultSearches().size(); i++) {
                            String name = response.body().getItemResultSearches().get(i).getSnippet().getTitle();
                            String cover = response.body().getItemResultSearches().get(i).getSnippet().getThumbnails().getHigh().getUrl();
                            // Search items carry no artist or duration, so both are set to a
                            // single space.
                            String artist = " ";
                            String videoId = response.body().getItemResultSearches().get(i).getId().getVideoId();
                            String duration = " ";
                            String description = response.body().getItemResultSearches().get(i).getSnippet().getDescription();
                            // After the loop, currentTrack holds the song built from the last
                            // item.
                            activity.currentTrack = new Song(name, artist, cover, videoId, duration, description);
                            activity.topSingerSongs.add(activity.currentTrack);

                        }
                        PlayVideoService.getInstace().setListVideoPlay(activity.topSingerSongs);
                    }

                } else {
                    // Later responses run the same rebuild, then give the new items to the
                    // existing adapter instead of making a new one.
                    activity.topSingerSongs.clear();
                    if (PlayVideoService.getInstace() != null) {
                        for (int i = 0; i < response.body().getItemResultSearches().size(); i++) {
                            String name = response.body().getItemResultSearches().get(i).getSnippet().getTitle();
                            String cover = response.body().getItemResultSearches().get(i).getSnippet().getThumbnails().getHigh().getUrl();
                            String artist = " ";
                            String videoId = response.body().getItemResultSearches().get(i).getId().getVideoId();
                            String duration = " ";
                            String description = response.body().getItemResultSearches().get(i).getSnippet().getDescription();
                            activity.currentTrack = new Song(name, artist, cover, videoId, duration, description);
                            activity.topSingerSongs.add(activity.currentTrack);

                        }
                        PlayVideoService.getInstace().setListVideoPlay(activity.topSingerSongs);
                    }
                    activity.topSingerDetailAdapter.setResults(response.body().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // The adapter is set again because detailRecycler is shared with the other
                    // detail callbacks, which may have put their own adapter in place.
                    activity.detailRecycler.setAdapter(activity.topSingerDetailAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ParentResultSearch> call, Throwable t) {
        // a failed request ends the wait, so the progress goes
        activity.detailProgress.setVisibility(View.INVISIBLE);
    }
}
