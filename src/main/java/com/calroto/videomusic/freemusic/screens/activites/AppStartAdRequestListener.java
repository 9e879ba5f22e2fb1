/*
 * Once the app-start request finishes, whatever its status code or content, loads and shows the
 * "run_app" ad on the main activity.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.d.AdConfig;
import com.calroto.videomusic.freemusic.d.RequestListener;

class AppStartAdRequestListener implements RequestListener {


    private final MainActivity activity;

    AppStartAdRequestListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish(int statusCode, String content) {
        AdConfig.loadAndShowAds("run_app", activity);
    }
}
