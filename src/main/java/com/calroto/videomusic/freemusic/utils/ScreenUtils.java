/*
 * Finds the bar heights by resource name in the platform's "android" package at run time, and
 * reads the screen height from the display metrics.
 */
package com.calroto.videomusic.freemusic.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in pixels. The bar heights come from the system dimens and are 0 when the system
 * defines none.
 */
public class ScreenUtils {

    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name. The check turns that into a height of 0
        // instead of a lookup exception.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
