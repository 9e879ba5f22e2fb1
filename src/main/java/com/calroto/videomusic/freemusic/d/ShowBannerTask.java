/*
 * Runs HideBannerTask and then its own BannerPostTask in one go, leaving the shared banner fields
 * pointing at a fresh container.
 */
package com.calroto.videomusic.freemusic.d;

import android.content.Context;
import android.view.WindowManager;

// Moves the banner to the given position: takes down a banner already shown, then puts it up again.
class ShowBannerTask implements Runnable {

    private final WindowManager manager;
    private final int pos;
    private final BannerPostTask postTask;

    ShowBannerTask(Context context, WindowManager manager, String adKey, String adInfo,
                   WindowManager.LayoutParams params, int pos) {
        this.manager = manager;
        this.pos = pos;
        postTask = new BannerPostTask(context, manager, adKey, adInfo, params);
    }

    @Override
    public void run() {
        // Hiding first clears isBannerShown; without it, the post would return without adding
        // anything. pos is only logged.
        new HideBannerTask(manager).run();
        postTask.run();
        AdUtils.log("banner at position " + pos);
    }
}
