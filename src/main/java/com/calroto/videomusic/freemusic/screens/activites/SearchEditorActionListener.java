/*
 * When the keyboard's search action fires, switches the search screen to result mode, shows the
 * result list over the suggestions, shows progress, and starts a search for the field's current
 * text. Any other action returns false, so the system handles it as usual.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {


    private final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.showSearchMode();
            activity.resultList.setVisibility(View.VISIBLE);
            activity.keySuggestionList.setVisibility(View.INVISIBLE);
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.searchKeyword(v.getText().toString());
            handled = true;
        }
        return handled;
    }
}
