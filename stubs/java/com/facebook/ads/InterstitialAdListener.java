// Stand-in for the Facebook Audience Network ad library: only the callbacks this app implements.
package com.facebook.ads;

/**
 * Lacks the library listener's onInterstitialDisplayed, onAdClicked and onLoggingImpression
 * callbacks.
 */
public interface InterstitialAdListener {

    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
