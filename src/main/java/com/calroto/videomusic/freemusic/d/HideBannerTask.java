/*
 * Takes the shared banner down and resets AdConfig's banner fields. With no banner up, a run only
 * resets them.
 */
package com.calroto.videomusic.freemusic.d;

import android.view.WindowManager;

class HideBannerTask implements Runnable {

    private final WindowManager manager;

    HideBannerTask(WindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (AdConfig.isBannerShown && AdConfig.bannerLayout != null)
            manager.removeView(AdConfig.bannerLayout);
        AdConfig.isBannerShown = false;
        AdConfig.bannerLayout = null;
    }
}
