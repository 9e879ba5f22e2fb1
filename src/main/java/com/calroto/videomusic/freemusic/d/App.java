/*
 * Answers an ad-config request without contacting anything. The listener always receives
 * NO_CONFIG.
 */
package com.calroto.videomusic.freemusic.d;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class App {

    public static final int NO_CONFIG = 404;

    // There is no ad-config server for this build: every app id gets the answer that it has no config.
    public static void start(Activity activity, final int appId, final RequestListener listener) {
        // The answer is posted to the main looper, so onFinish runs later on the UI thread, never
        // inside start itself.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFinish(NO_CONFIG, "No ad config for app " + appId);
            }
        });
    }
}
