/*
 * On the search bar's first layout pass, removes itself and, on KitKat or newer, expands the bar
 * inside a short auto transition so the change animates. Older versions skip the expansion.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.transition.TransitionManager;
import android.view.ViewTreeObserver;

import com.calroto.videomusic.freemusic.views.search.transition.ShortAutoTransition;

class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {


    private final SearchActivity activity;

    SearchLayoutListener(SearchActivity activity) {
        this.activity = activity;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void animateLayoutChange() {
        // Starting the delayed transition before expand lets it record the bar's state before the
        // change and animate to the new one.
        TransitionManager.beginDelayedTransition(activity.searchBar, ShortAutoTransition.createShortTransition());
        activity.searchBar.expand();
    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onGlobalLayout() {
        // Run only once, on the first layout pass
        activity.searchBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            animateLayoutChange();
        }
    }
}
