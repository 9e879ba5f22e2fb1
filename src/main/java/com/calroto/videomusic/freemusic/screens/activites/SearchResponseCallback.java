/*
 * Handles the search request on the search screen. On a successful response it shows the
 * post-search ad and starts a task that copies the results into the screen's list on the main
 * thread. An unsuccessful response does nothing, and a network failure is only logged.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.util.Log;

import com.calroto.videomusic.freemusic.d.AdConfig;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SearchResponseCallback implements Callback<ParentResultSearch> {


    final SearchActivity activity;

    SearchResponseCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ParentResultSearch> call, Response<ParentResultSearch> response) {
        if (response.isSuccessful()) {
            AdConfig.showAds("ad_load_finish_search", activity);
            new SearchResultParseTask(this, response).execute();
        }
    }

    @Override
    public void onFailure(Call<ParentResultSearch> call, Throwable t) {
        Log.e(SearchActivity.emptyString, "onResponse: fail 3" + t.toString());
    }
}
