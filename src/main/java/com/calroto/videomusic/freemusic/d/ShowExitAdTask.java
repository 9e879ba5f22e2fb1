/*
 * Reads the static exit ads that LoadExitAdTask keeps. Its own key and network are used only when
 * neither of those ads is loaded.
 */
package com.calroto.videomusic.freemusic.d;

import android.app.Activity;

// Shows the preloaded exit interstitial, otherwise loads one that shows when it arrives.
class ShowExitAdTask implements Runnable {

    private final Activity activity;
    private final String adKey;
    private final String adInfo;

    ShowExitAdTask(Activity activity, String adKey, String adInfo) {
        this.activity = activity;
        this.adKey = adKey;
        this.adInfo = adInfo;
    }

    @Override
    public void run() {
        // AdMob is checked first, so when both ads are loaded only the AdMob one shows.
        if (LoadExitAdTask.adMobExitAd != null && LoadExitAdTask.adMobExitAd.isLoaded())
            LoadExitAdTask.adMobExitAd.show();
        else if (LoadExitAdTask.facebookExitAd != null && LoadExitAdTask.facebookExitAd.isAdLoaded())
            LoadExitAdTask.facebookExitAd.show();
        else
            AdConfig.loadInterstitial(adInfo, adKey, activity);
    }
}
