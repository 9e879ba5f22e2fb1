/*
 * Wraps one interstitial that can come from either of two networks. setConfig and setDefaultConfig
 * store JSON entries, and readConfig takes each value from the unit's own entry, falling back to
 * the default entry. loadAds builds a new ad object for the network named by the ad info and
 * routes its callbacks to onLoaded, onFailed and onClosed. showAds either shows an ad that is
 * already loaded or sets autoShow and loads one, and onLoaded then shows it. Every callback is
 * reported to the shared static listener under the unit's name.
 */
package com.calroto.videomusic.freemusic.d;

import android.app.Activity;
import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;

// One named interstitial: its network (ad info) and ad key come from its config entry, or from the
// default entry where its own has none; it reports to the listener under its name.
class AdUnit {

    /**
     * Static, so the latest constructor or setListener call sets the listener for every unit. Each
     * unit still reports under its own name.
     */
    private static AdsListener listener;
    private JSONObject config;
    private JSONObject defaultConfig;
    /**
     * Starts empty. A new config without ad_name keeps the current name, because the current name
     * is passed as the fallback.
     */
    private String name = "";
    /**
     * Set by showAds while no ad is ready. onLoaded clears it and shows the ad; onFailed only
     * clears it.
     */
    private boolean autoShow = false;
    private com.google.android.gms.ads.InterstitialAd adMobAd;
    private com.facebook.ads.InterstitialAd facebookAd;

    AdUnit(JSONObject config, Activity activity, AdsListener adsListener) {
        listener = adsListener;
        setConfig(config, activity, false);
    }

    static void setListener(AdsListener adsListener) {
        listener = adsListener;
    }

    // AdConfig always passes load = false: this only takes the config.
    void setConfig(JSONObject config, Activity activity, boolean load) {
        this.config = config;
        if (config != null)
            name = JsonUtils.optString(config, AdKeys.get(AdKeys.AD_NAME), name);
    }

    void setDefaultConfig(JSONObject defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

    String getAdKey() {
        return readConfig(AdKeys.get(AdKeys.AD_KEY));
    }

    String getAdInfo() {
        return readConfig(AdKeys.get(AdKeys.AD_INFO));
    }

    private String readConfig(String key) {
        // The unit's own entry is read first, and an empty or missing value falls through to the
        // default entry. With neither, the result is empty, never null. Example: own {"ad_key":""}
        // with default {"ad_key":"k"} gives "k".
        String value = config == null ? "" : JsonUtils.optString(config, key, "");
        if (TextUtils.isEmpty(value) && defaultConfig != null)
            value = JsonUtils.optString(defaultConfig, key, "");
        return value;
    }

    String getName() {
        return name;
    }

    void setName(String name) {
        this.name = name;
    }

    void setAutoShow(boolean autoShow) {
        this.autoShow = autoShow;
    }

    boolean isLoaded() {
        // True when either network's object holds a loaded ad.
        return (adMobAd != null && adMobAd.isLoaded()) || (facebookAd != null && facebookAd.isAdLoaded());
    }

    void loadAds(Activity activity) {
        // An empty or unknown network matches neither name and ends in onFailed.
        String network = getAdInfo();
        if (network.equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
            // Each call makes a fresh object that replaces the previous ad of this network. The
            // other network's object is kept.
            adMobAd = new com.google.android.gms.ads.InterstitialAd(activity);
            adMobAd.setAdUnitId(getAdKey());
            adMobAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    onLoaded();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    onFailed("AdMob error " + errorCode);
                }

                @Override
                public void onAdClosed() {
                    onClosed();
                }
            });
            adMobAd.loadAd(new AdRequest.Builder().build());
        } else if (network.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
            facebookAd = new com.facebook.ads.InterstitialAd(activity, getAdKey());
            facebookAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    onLoaded();
                }

                @Override
                public void onError(Ad ad, AdError error) {
                    onFailed(error.getErrorMessage());
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    onClosed();
                }
            });
            facebookAd.loadAd();
        } else {
            onFailed("No interstitial network " + network);
        }
    }

    // shows a loaded ad, otherwise loads one and shows it when it arrives
    void showAds(Activity activity) {
        if (isLoaded()) {
            show();
        } else {
            // Set before loading, so onLoaded finds it set whenever the load completes.
            autoShow = true;
            loadAds(activity);
        }
    }

    private void show() {
        // AdMob comes first when both networks hold a loaded ad.
        if (adMobAd != null && adMobAd.isLoaded())
            adMobAd.show();
        else if (facebookAd != null && facebookAd.isAdLoaded())
            facebookAd.show();
    }

    private void onLoaded() {
        if (listener != null)
            listener.onLoaded(name);
        if (autoShow) {
            // Cleared before showing, so one showAds call shows at most one ad. Later loads only
            // report.
            autoShow = false;
            show();
        }
    }

    private void onFailed(String error) {
        // A failure cancels any pending show. The next showAds sets autoShow again.
        autoShow = false;
        if (listener != null)
            listener.onError(name, error);
    }

    private void onClosed() {
        if (listener != null)
            listener.onDismissed(name);
    }
}
