/*
 * On a suggestion tap, switches the search screen to result mode and searches the tapped
 * suggestion's text, the same steps the keyboard's search action runs. The tap position indexes
 * the screen's suggestions list, so it must match the adapter's order.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.view.View;

import com.calroto.videomusic.freemusic.adapter.KeySearchItemListener;

class SuggestionClickListener implements KeySearchItemListener {


    private final SuggestionCallback parent;

    SuggestionClickListener(SuggestionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(int position) {
        parent.watcher.activity.showSearchMode();
        parent.watcher.activity.resultList.setVisibility(View.VISIBLE);
        parent.watcher.activity.keySuggestionList.setVisibility(View.INVISIBLE);
        parent.watcher.activity.progressBar.setVisibility(View.VISIBLE);
        String keyword = parent.watcher.activity.suggestions.get(position).getData();
        parent.watcher.activity.searchKeyword(keyword);
    }
}
