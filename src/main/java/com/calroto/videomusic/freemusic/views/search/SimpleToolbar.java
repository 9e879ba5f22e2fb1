/*
 * A toolbar subclass whose only custom behaviour is in the two-argument constructor. Android uses
 * that constructor when inflating from XML, and it sets the bg_main_toolbar_search drawable as the
 * background.
 */
package com.calroto.videomusic.freemusic.views.search;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.calroto.videomusic.freemusic.R;

public class SimpleToolbar extends SearchToolbarBase {

    public SimpleToolbar(Context context) {
        super(context);
    }


    /**
     * Context.getDrawable exists only from Lollipop, hence the API annotation. The other
     * constructors leave the background as it is.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SimpleToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBackground(context.getDrawable(R.drawable.bg_main_toolbar_search));
    }

    public SimpleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
