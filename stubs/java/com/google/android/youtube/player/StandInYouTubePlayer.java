// A player for the YouTube stand-ins: it keeps the video id, position, playing state and
// fullscreen flag and reports to the listeners later on the main thread, as the real player does.
// Nothing is decoded, so a video ends only when endVideo() is called.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class StandInYouTubePlayer implements YouTubePlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnFullscreenListener fullscreenListener;
    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;
    private String videoId;
    private boolean started;
    private boolean playing;
    private boolean fullscreen;
    private int positionMillis;
    private long playingSinceMillis;

    // Loads the video and starts it, as the real loadVideo does.
    @Override
    public void loadVideo(String videoId) {
        this.videoId = videoId;
        positionMillis = 0;
        playing = false;
        started = false;
        if (videoId == null || videoId.isEmpty()) {
            handler.post(() -> {
                if (stateListener != null) stateListener.onError(ErrorReason.NOT_PLAYABLE);
            });
            return;
        }
        handler.post(() -> {
            if (stateListener != null) {
                stateListener.onLoading();
                stateListener.onLoaded(videoId);
            }
        });
        play();
    }

    @Override
    public void play() {
        if (playing || videoId == null || videoId.isEmpty()) return;
        playing = true;
        playingSinceMillis = SystemClock.uptimeMillis();
        final boolean firstStart = !started;
        started = true;
        handler.post(() -> {
            if (firstStart && stateListener != null) stateListener.onVideoStarted();
            if (playbackListener != null) playbackListener.onPlaying();
        });
    }

    @Override
    public void pause() {
        if (!playing) return;
        positionMillis = getCurrentTimeMillis();
        playing = false;
        handler.post(() -> {
            if (playbackListener != null) playbackListener.onPaused();
        });
    }

    @Override
    public void seekToMillis(int millis) {
        positionMillis = millis;
        playingSinceMillis = SystemClock.uptimeMillis();
        handler.post(() -> {
            if (playbackListener != null) playbackListener.onSeekTo(millis);
        });
    }

    // The position moves on with the clock while playing.
    @Override
    public int getCurrentTimeMillis() {
        // No video length is known, so while playing the position keeps rising without end, where
        // the real player's position stops at the video's length.
        return playing ? positionMillis + (int) (SystemClock.uptimeMillis() - playingSinceMillis) : positionMillis;
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        if (this.fullscreen == fullscreen) return;
        // Only the flag changes and the listener is told; the view's layout stays as it was,
        // unlike the real player, which resizes to fill the screen.
        this.fullscreen = fullscreen;
        handler.post(() -> {
            if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
        });
    }

    @Override
    public void addFullscreenControlFlag(int flag) {
    }

    @Override
    public void setOnFullscreenListener(OnFullscreenListener listener) {
        fullscreenListener = listener;
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }

    @Override
    public void setPlaybackEventListener(PlaybackEventListener listener) {
        playbackListener = listener;
    }

    // Ends the current video, as reaching its end would.
    public void endVideo() {
        if (videoId == null) return;
        positionMillis = getCurrentTimeMillis();
        playing = false;
        handler.post(() -> {
            if (stateListener != null) stateListener.onVideoEnded();
        });
    }
}
