/*
 * Transition listener that overrides only the end event, where it runs the stored callback;
 * SearchActivity uses it to hold work until the search bar animation completes.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.transition.Transition;

import com.calroto.videomusic.freemusic.views.search.transition.SearchTransitionAdapter;

class SearchTransitionListener extends SearchTransitionAdapter {
    final SearchActivity activity;
    final Runnable callback;

    SearchTransitionListener(SearchActivity activity, Runnable callback) {
        this.activity = activity;
        this.callback = callback;
    }
    @Override
    public void onTransitionEnd(Transition transition) {
        callback.run();
    }
}
