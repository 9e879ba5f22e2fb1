/*
 * Drives search suggestions as the user types. After each edit it switches the screen to
 * suggestion mode, then either clears the suggestions for an empty field or requests suggestions
 * for the text. Each edit builds its own Retrofit instance with a new OkHttp client and an XML
 * converter. The reply goes to a SuggestionCallback, which holds this watcher to reach the screen.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.calroto.videomusic.freemusic.utils.ApiKeyProvider;
import com.calroto.videomusic.freemusic.webservices.api.SuggestApi;
import com.calroto.videomusic.freemusic.webservices.search.keysearch.Responce;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

class SearchTextWatcher implements TextWatcher {


    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Log.d("Text", "afterTextChanged");
        // Every edit hides progress and results and shows the suggestion list, even while results
        // were shown.
        activity.progressBar.setVisibility(View.INVISIBLE);
        activity.keySuggestionList.setVisibility(View.VISIBLE);
        activity.resultList.setVisibility(View.INVISIBLE);
        // An empty field clears the suggestions only when both the list and the adapter exist,
        // then gives the adapter the now empty list.
        if (s.toString().equals("")) {
            if (activity.suggestions != null) {
                if (activity.suggestionAdapter != null) {
                    activity.suggestions.clear();
                    activity.suggestionAdapter.setSuggestions(activity.suggestions);
                }
            }
        } else {
            if (!s.toString().equals("")) {
                String baseUrl = ApiKeyProvider.getBaseUrl("", "");
                // Build a client for the suggestion service and request suggestions for the typed text
                Call<Responce> call = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .client(new OkHttpClient())
                        .addConverterFactory(SimpleXmlConverterFactory.create())
                        .build()
                        .create(SuggestApi.class)
                        .getSearchSuggestions(s.toString(), "toolbar");
                Log.d(SearchActivity.emptyString, "afterTextChanged: " + baseUrl + "complete/search?q=" + s.toString() + "&output=toolbar");
                // enqueue runs the request asynchronously, so replies for quick edits may arrive
                // out of order, and each one replaces the shown suggestions.
                call.enqueue(new SuggestionCallback(this));
            }
        }
    }
}
