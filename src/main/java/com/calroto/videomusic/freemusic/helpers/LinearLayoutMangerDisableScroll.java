/*
 * Linear layout manager that puts vertical scrolling behind a flag and otherwise keeps the base
 * layout behaviour; each constructor only passes its arguments on.
 */
package com.calroto.videomusic.freemusic.helpers;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class LinearLayoutMangerDisableScroll extends LinearLayoutManager {
    /**
     * Starts false and nothing in this class changes it, so canScrollVertically returns false and
     * the list does not scroll vertically through this manager.
     */
    private boolean verticalScrollEnabled = false;

    public LinearLayoutMangerDisableScroll(Context context) {
        super(context);
    }

    public LinearLayoutMangerDisableScroll(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutMangerDisableScroll(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // Vertical scrolling is only allowed while the flag is set.
    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }


}
