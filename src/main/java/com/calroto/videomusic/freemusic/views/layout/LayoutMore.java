/*
 * Defines a RelativeLayout that, from every constructor, moves itself down by the screen height
 * plus any navigation bar height, so it starts out drawn below the visible area.
 */
package com.calroto.videomusic.freemusic.views.layout;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.calroto.videomusic.freemusic.utils.ScreenUtils;

public class LayoutMore extends RelativeLayout {
    private Context context;

    public LayoutMore(Context context) {
        super(context);
        this.context = context;
        updateTranslation();
    }

    public LayoutMore(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        updateTranslation();
    }

    public LayoutMore(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        updateTranslation();
    }

    /**
     * The zero check does not change the result, because the else branch adds 0 in that case. For
     * example, a height of 2000 with a bar of 120 gives 2120, and with no bar it gives 2000.
     */
    private void updateTranslation() {
        if(ScreenUtils.getNavigationBarHeight(context) == 0) {
            setTranslationY(ScreenUtils.getScreenHeight(context));
        } else {
            setTranslationY(ScreenUtils.getScreenHeight(context) + ScreenUtils.getNavigationBarHeight(context));
        }
    }
}
