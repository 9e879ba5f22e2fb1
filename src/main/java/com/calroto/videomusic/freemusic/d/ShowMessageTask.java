/*
 * Shows its fixed message as a short toast over the given activity each time it runs.
 */
package com.calroto.videomusic.freemusic.d;

import android.app.Activity;
import android.widget.Toast;

class ShowMessageTask implements Runnable {

    private final Activity activity;
    private final String message;

    ShowMessageTask(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
