/*
 * Facebook listener bound to one interstitial. The ad shows as soon as it loads, while errors and
 * dismissal are only logged through AdUtils; nothing retries or reloads.
 */
package com.calroto.videomusic.freemusic.d;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

// Shows the interstitial as soon as it has loaded.
class FacebookInterstitialListener implements InterstitialAdListener {

    private final InterstitialAd interstitialAd;

    FacebookInterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The Ad argument is ignored; the interstitial given at construction is shown.
        interstitialAd.show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        AdUtils.log("Facebook interstitial failed: " + error.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdUtils.log("Facebook interstitial dismissed");
    }
}
