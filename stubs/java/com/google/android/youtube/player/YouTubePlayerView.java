// Stand-in for the YouTube Android Player API's player view: an empty frame that hands out a
// StandInYouTubePlayer, which draws nothing.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final StandInYouTubePlayer player = new StandInYouTubePlayer();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Like the real view, it answers later, not from inside this call.
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Always reports success here; the real view can report a failure result.
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(this, player, false));
    }
}
