/*
 * Shared YouTube player setup for activities: subclasses supply the player view through
 * getPlayerProvider, and this class handles initialization failures. A recoverable failure shows
 * the library's error dialog, and when that dialog's result comes back the player is initialized
 * again. Any other failure shows a toast with the error text.
 */
package com.calroto.videomusic.freemusic.helpers;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.calroto.videomusic.freemusic.R;

/**
 * A base activity for YouTube playing activities to subclass.
 */
public abstract class BaseYouTubePlayerActivity extends YouTubeBaseActivity implements
        YouTubePlayer.OnInitializedListener {

    protected abstract YouTubePlayer.Provider getPlayerProvider();

    /**
     * Request code that links the error dialog shown on failure to the retry in onActivityResult.
     */
    private static final int RQS_ErrorDialog = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RQS_ErrorDialog) {
            // Retry player initialization once the error dialog returns.
            getPlayerProvider().initialize("", this);
        }
    }

    @Override
    public void onInitializationFailure(
            YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RQS_ErrorDialog).show();
        } else {
            Toast.makeText(this, String.format(getString(R.string.error_player), result.toString()), Toast.LENGTH_LONG).show();
        }
    }
}
