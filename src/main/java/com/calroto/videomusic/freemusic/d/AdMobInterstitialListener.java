/*
 * AdMob listener bound to one interstitial. A successful load shows that ad at once, while a
 * failed load only logs the error code through AdUtils and is not retried.
 */
package com.calroto.videomusic.freemusic.d;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

// Shows the interstitial as soon as it has loaded.
class AdMobInterstitialListener extends AdListener {

    private final InterstitialAd interstitialAd;

    AdMobInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        AdUtils.log("AdMob interstitial failed: " + errorCode);
    }
}
