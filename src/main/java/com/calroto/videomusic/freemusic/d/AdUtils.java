/*
 * Shared ad helpers: debug logging under one tag, the country of the first locale, and a static
 * display flag.
 */
package com.calroto.videomusic.freemusic.d;

import android.content.Context;
import android.util.Log;

class AdUtils {

    // non-zero: the config's default entry also serves as the app-wide ad's entry
    static int displayFlag = 0;

    static void log(String message) {
        Log.d("AdConfig", message);
    }

    static String getCountryCode(Context context) {
        // getLocales needs API level 24. The country code is empty when the locale has none.
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
