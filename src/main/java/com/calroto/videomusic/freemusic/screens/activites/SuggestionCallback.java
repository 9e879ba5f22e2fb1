/*
 * Puts suggestion replies into the search screen's suggestions list, replacing its contents. The
 * first reply creates the suggestion adapter over that list, wires item taps to a
 * SuggestionClickListener, and attaches it with a vertical layout manager. Later replies only pass
 * the refreshed list to the existing adapter. Unsuccessful replies and failures are only logged.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.calroto.videomusic.freemusic.adapter.KeySearchAdapter;
import com.calroto.videomusic.freemusic.webservices.search.keysearch.Responce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SuggestionCallback implements Callback<Responce> {


    final SearchTextWatcher watcher;

    SuggestionCallback(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onResponse(Call<Responce> call, Response<Responce> response) {
        if (response.isSuccessful()) {
            // Clearing before adding keeps only the latest reply's suggestions, and tap positions
            // index this same list.
            watcher.activity.suggestions.clear();
            watcher.activity.suggestions.addAll(response.body().getCompleteSuggestionDetailList());
            if (watcher.activity.suggestionAdapter == null) {
                watcher.activity.suggestionAdapter = new KeySearchAdapter(watcher.activity.suggestions, watcher.activity);
                // The tap listener is set once, together with the adapter; later replies reuse
                // both.
                watcher.activity.suggestionAdapter.setListener(new SuggestionClickListener(this));
                watcher.activity.keySuggestionList
                        .setLayoutManager(new LinearLayoutManager(watcher.activity, LinearLayoutManager.VERTICAL, false));
                watcher.activity.keySuggestionList.setAdapter(watcher.activity.suggestionAdapter);
            } else {
                watcher.activity.suggestionAdapter.setSuggestions(watcher.activity.suggestions);
            }
        } else {
            Log.e(SearchActivity.emptyString, "onResponse: fail 1");
        }
    }

    @Override
    public void onFailure(Call<Responce> call, Throwable t) {
        Log.e(SearchActivity.emptyString, "onResponse: fail 1" + t.toString());
    }
}
