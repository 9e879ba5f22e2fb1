/*
 * Tracks whether the search is open in one flag and maps it onto the visibility of the layout's
 * direct children. openSearch and closeSearch always set the flag and the visibility together,
 * toggle chooses between them by the flag, and expand goes through closeSearch before asking for
 * focus.
 */
package com.calroto.videomusic.freemusic.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base of the search bars. Opening the search hides the bar's content while the bar turns into
 * the search screen's bar, closing shows it again, and expand shows it and focuses the search.
 * Children that are GONE stay GONE.
 */
public class SearchToolbarBase extends RelativeLayout {

    /**
     * Starts false, so the first toggle opens the search.
     */
    private boolean searchOpen;

    public SearchToolbarBase(Context context) {
        super(context);
    }

    public SearchToolbarBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchToolbarBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void openSearch() {
        searchOpen = true;
        showContent(false);
    }

    public void closeSearch() {
        searchOpen = false;
        showContent(true);
    }

    public void toggle() {
        if (searchOpen) {
            closeSearch();
        } else {
            openSearch();
        }
    }

    public void expand() {
        closeSearch();
        requestSearchFocus();
    }

    public void requestSearchFocus() {
        requestFocus();
    }

    private void showContent(boolean shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // INVISIBLE rather than GONE keeps the layout's size and child positions while
                // hidden, and it lets the GONE check on the next close tell these children apart
                // from ones hidden elsewhere; with GONE here, closing would never bring them back.
                child.setVisibility(shown ? VISIBLE : INVISIBLE);
            }
        }
    }
}
