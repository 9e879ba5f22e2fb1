package com.calroto.videomusic.freemusic.screens.activites;

import android.os.AsyncTask;
import android.view.View;

import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import e.av;

class SearchResultParseTask extends AsyncTask<Void, Void, Void> {


    private final SearchResponseCallback owner;
    private final av response;

    SearchResultParseTask(SearchResponseCallback owner, av response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    protected Void doInBackground(Void... arg0) {
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The shown list's adapter reads searchResults, so it changes only here, on the main thread.
        owner.activity.searchResults.clear();
        owner.activity.searchResults.addAll(((ParentResultSearch) response.b()).getItemResultSearches());
        owner.activity.progressBar.setVisibility(View.INVISIBLE);
        owner.activity.updateResultList();
    }
}
