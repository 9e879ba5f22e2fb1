/*
 * Preloads an exit interstitial into static fields that ShowExitAdTask checks later. The network
 * is chosen by the ad info that AdConfig.getAdIds returns.
 */
package com.calroto.videomusic.freemusic.d;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;

// Loads the exit interstitial ahead of the exit, from the network and ad key of the config's exit entry.
class LoadExitAdTask implements Runnable {

    /**
     * Static, so each run replaces the earlier ad of that network. An unknown network leaves both
     * fields as they were.
     */
    static com.google.android.gms.ads.InterstitialAd adMobExitAd;
    static com.facebook.ads.InterstitialAd facebookExitAd;
    private final Activity activity;

    LoadExitAdTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdIdPair ids = AdConfig.getAdIds(activity);
        if (ids.getAdInfo().equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
            adMobExitAd = new com.google.android.gms.ads.InterstitialAd(activity);
            adMobExitAd.setAdUnitId(ids.getAdKey());
            // No listener is attached, so the ad only loads; showing it is left to ShowExitAdTask.
            adMobExitAd.loadAd(new AdRequest.Builder().build());
        } else if (ids.getAdInfo().equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
            facebookExitAd = new com.facebook.ads.InterstitialAd(activity, ids.getAdKey());
            facebookExitAd.loadAd();
        }
    }
}
