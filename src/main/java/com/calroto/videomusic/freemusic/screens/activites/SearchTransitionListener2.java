/*
 * When the search transition on the main screen ends, starts the search activity with the window
 * change animation turned off, so the transition itself is the visible change.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.content.Intent;
import android.transition.Transition;

import com.calroto.videomusic.freemusic.views.search.transition.SearchTransitionAdapter;

class SearchTransitionListener2 extends SearchTransitionAdapter {

    private final MainActivity activity;

    SearchTransitionListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}
