/*
 * Runs when the search bar transition ends: it does the real finish, and
 * overridePendingTransition(0, 0) turns off the window animation.
 */
package com.calroto.videomusic.freemusic.screens.activites;

class SearchFinishRunnable implements Runnable {
    final SearchActivity activity;

    SearchFinishRunnable(SearchActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.finishSuper();
        activity.overridePendingTransition(0, 0);
    }
}
