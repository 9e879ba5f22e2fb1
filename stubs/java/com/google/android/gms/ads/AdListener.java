// Stand-in for the Google Mobile Ads (AdMob) library: only the callbacks this app overrides.
package com.google.android.gms.ads;

/**
 * Lacks the library's onAdOpened, onAdClicked and onAdLeftApplication callbacks.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
