package com.calroto.videomusic.freemusic.screens.activites;

import android.util.Log;

import com.calroto.videomusic.freemusic.d.AdConfig;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import e.av;

class SearchResponseCallback implements e.j<ParentResultSearch> {


    final SearchActivity activity;

    SearchResponseCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ParentResultSearch> call, av<ParentResultSearch> response) {
        if (response.a()) {
            AdConfig.showAds("ad_load_finish_search", activity);
            new SearchResultParseTask(this, response).execute();
        }
    }

    @Override
    public void a(e.g<ParentResultSearch> call, Throwable t) {
        Log.e(SearchActivity.emptyString, "onResponse: fail 3" + t.toString());
    }
}
