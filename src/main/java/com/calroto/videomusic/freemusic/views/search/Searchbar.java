/*
 * A search toolbar with a white background. When inflation finishes, it merges the merge_search
 * layout into itself and exposes that layout's text field for focusing, clearing and direct
 * access.
 */
package com.calroto.videomusic.freemusic.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.calroto.videomusic.freemusic.R;

public class Searchbar extends SearchToolbarBase {

    /**
     * Set only in onFinishInflate, so requestSearchFocus, clearText and getEditText see null until
     * inflation has completed.
     */
    private EditText editText;

    private Context context;
    public Searchbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundColor(context.getResources().getColor(android.R.color.white));
    }

    @Override
    public void requestSearchFocus() {
        super.requestSearchFocus();
        // The toolbar's own focus request runs first, then focus moves to the text field.
        editText.requestFocus();
    }

    public void clearText() {
        editText.setText(null);
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        inflate(getContext(), R.layout.merge_search, this);
        editText = (EditText) findViewById(R.id.toolbar_search_edittext);
    }
}
