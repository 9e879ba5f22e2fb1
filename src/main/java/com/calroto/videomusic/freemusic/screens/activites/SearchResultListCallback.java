/*
 * Shows search results in the main activity's detail list through a SearchResultAdapter3. The
 * first response creates and attaches the adapter, and later ones hand it the new results through
 * setSearchResults. Both paths set a new vertical layout manager and reattach the adapter. The
 * progress indicator goes on any successful response and on failure; an unsuccessful response
 * leaves it showing.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter3;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchResultListCallback implements Callback<ParentResultSearch> {


    private final MainActivity activity;

    SearchResultListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ParentResultSearch> call, Response<ParentResultSearch> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                activity.detailProgress.setVisibility(View.INVISIBLE);
                // singerDetailAdapter lives on the activity, so null means no response has been
                // shown here yet.
                if (activity.singerDetailAdapter == null) {
                    activity.singerDetailAdapter = new SearchResultAdapter3(activity, response.body().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.singerDetailAdapter);
                } else {

                    activity.singerDetailAdapter.setSearchResults(response.body().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    // The recycler is shared with the playlist, chart and other search callbacks,
                    // so reattaching makes it show this adapter whichever one was set last.
                    activity.detailRecycler.setAdapter(activity.singerDetailAdapter);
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
