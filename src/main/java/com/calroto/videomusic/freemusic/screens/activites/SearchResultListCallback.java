package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter3;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;

import e.av;

class SearchResultListCallback implements e.j<ParentResultSearch> {


    private final MainActivity activity;

    SearchResultListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ParentResultSearch> call, av<ParentResultSearch> response) {
        if (response.a()) {
            if (response.c() == null) {
                activity.detailProgress.setVisibility(View.INVISIBLE);
                if (activity.songAdapter == null) {
                    activity.songAdapter = new SearchResultAdapter3(activity, response.b().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.songAdapter);
                } else {

                    activity.songAdapter.setSearchResults(response.b().getItemResultSearches());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.songAdapter);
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
