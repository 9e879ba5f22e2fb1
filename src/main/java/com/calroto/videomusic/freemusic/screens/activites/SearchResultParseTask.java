/*
 * Applies a search response to the search screen on the main thread. The background step does no
 * work, and onPostExecute replaces searchResults with the response's items, hides the progress bar
 * and refreshes the result list.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.os.AsyncTask;
import android.view.View;

import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import retrofit2.Response;

class SearchResultParseTask extends AsyncTask<Void, Void, Void> {


    private final SearchResponseCallback owner;
    private final Response<ParentResultSearch> response;

    SearchResultParseTask(SearchResponseCallback owner, Response<ParentResultSearch> response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // The shown list's adapter reads searchResults, so it changes only here, on the main thread.
        owner.activity.searchResults.clear();
        // Clearing and then adding replaces the contents, so an empty response leaves an empty
        // list.
        owner.activity.searchResults.addAll(response.body().getItemResultSearches());
        owner.activity.progressBar.setVisibility(View.INVISIBLE);
        owner.activity.updateResultList();
    }
}
