// Stand-in for the YouTube Android Player API's initialization result; the stand-in player
// always initializes, so only SUCCESS exists.
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SUCCESS;

    /**
     * Fixed false here; in the real enum some failure results return true.
     */
    public boolean isUserRecoverableError() {
        return false;
    }

    // Called only for a user-recoverable error, which SUCCESS is not: there is no dialog.
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return null;
    }
}
