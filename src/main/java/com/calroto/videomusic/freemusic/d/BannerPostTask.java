/*
 * Runnable that puts the banner container up at most once. It creates an empty RelativeLayout,
 * adds it to the given window manager with the given layout params, and records it in AdConfig's
 * shared static banner fields.
 */
package com.calroto.videomusic.freemusic.d;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

// Adds the banner container to the window; the network's banner goes in it (the stand-ins have none).
class BannerPostTask implements Runnable {

    private final Context context;
    private final WindowManager manager;
    private final String adKey;
    private final String adInfo;
    private final WindowManager.LayoutParams params;

    BannerPostTask(Context context, WindowManager manager, String adKey, String adInfo,
                   WindowManager.LayoutParams params) {
        this.context = context;
        this.manager = manager;
        this.adKey = adKey;
        this.adInfo = adInfo;
        this.params = params;
    }

    @Override
    public void run() {
        // Guards on the shared flag, so a second run while a banner is up adds no second view.
        if (AdConfig.isBannerShown)
            return;
        AdConfig.bannerLayout = new RelativeLayout(context);
        manager.addView(AdConfig.bannerLayout, params);
        // The flag is set only after addView returns, so a failed addView leaves it false.
        AdConfig.isBannerShown = true;
        AdUtils.log("banner " + adInfo + " " + adKey);
    }
}
