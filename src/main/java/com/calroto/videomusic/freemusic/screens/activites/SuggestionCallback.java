package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.calroto.videomusic.freemusic.adapter.KeySearchAdapter;
import com.calroto.videomusic.freemusic.webservices.search.keysearch.Responce;

import e.av;

class SuggestionCallback implements e.j<Responce> {


    final SearchTextWatcher watcher;

    SuggestionCallback(SearchTextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void a(e.g<Responce> call, av<Responce> response) {
        if (response.a()) {
            watcher.activity.suggestions.clear();
            watcher.activity.suggestions.addAll(response.b().getCompleteSuggestionDetailList());
            if (watcher.activity.suggestionAdapter == null) {
                watcher.activity.suggestionAdapter = new KeySearchAdapter(watcher.activity.suggestions, watcher.activity);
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
    public void a(e.g<Responce> call, Throwable t) {
        Log.e(SearchActivity.emptyString, "onResponse: fail 1" + t.toString());
    }
}
