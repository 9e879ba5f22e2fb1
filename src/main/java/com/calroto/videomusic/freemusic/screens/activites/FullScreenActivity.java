/*
 * Full-screen YouTube playback that takes the playlist, index and current time from
 * PlayVideoService when the activity is created and resumes from that point. Player callbacks
 * drive the flow: onInitializationSuccess loads the current video, onLoaded seeks and plays, and
 * onVideoEnded advances through the list while keeping the service and preferences in step. Play
 * and pause changes are announced by broadcasts, and a registered receiver takes notification
 * actions back in. Leaving full screen goes through notifyFullScreenClosed, which stores the flag,
 * position and time for others to resume from.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.helpers.BaseYouTubePlayerActivity;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.ApiKeyProvider;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

import java.util.ArrayList;

public class FullScreenActivity extends BaseYouTubePlayerActivity implements YouTubePlayer.OnFullscreenListener, YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlayerStateChangeListener {
    private YouTubePlayerView playerView;
    YouTubePlayer player;
    private boolean fullScreen;
    boolean playing;
    /**
     * Resume point in milliseconds used by the next onLoaded; reset to 0 once the playlist
     * advances.
     */
    int startTimeMillis = 0;
    private int savedCurrentTime;
    int playlistPosition = 0;
    ArrayList<Song> videoList;

    /**
     * Built with this activity so it can act on the notification actions; registered in onCreate
     * and unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver = new FullScreenReceiver(this);

    private void registerActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_NOTIFI_CLOSE_FULL_SCREEN");
        intentFilter.addAction("ACTION_NOTIFI_PLAY_FULL_SCREEN");
        intentFilter.addAction("ACTION_NOTIFI_PREV_FULL_SCREEN");
        intentFilter.addAction("ACTION_NOTIFI_NEXT_FULL_SCREEN");
        registerReceiver(mReceiver, intentFilter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        initPlayerView();
        // Fills videoList and playlistPosition, which onInitializationSuccess reads to pick the
        // first video.
        loadPlaylist();
        registerActionReceiver();

    }

    @Override
    protected void onDestroy() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        super.onDestroy();
    }

    private void loadPlaylist() {
        // Starts as an empty list so onInitializationSuccess loads nothing when no service
        // instance is running.
        videoList = new ArrayList<>();
        if (PlayVideoService.getInstace() != null) {
            videoList = PlayVideoService.getInstace().getListVideoPlay();
            // The service value is scaled by 1000 for seekToMillis, so 42 becomes 42000.
            startTimeMillis = PlayVideoService.playVideoService.getCurrentTime() * 1000;
            playlistPosition = PlayVideoService.getInstace().getPosition();
        }
    }

    private void initPlayerView() {
        playerView = findViewById(R.id.youtube_player_view_activity_full_screen);
        String apiKey = ApiKeyProvider.getApiKey("", "");
        playerView.initialize(apiKey, this);
    }


    @Override
    protected YouTubePlayer.Provider getPlayerProvider() {
        return playerView;
    }


    @Override
    public void onAdStarted() {

    }


    @Override
    public void onBackPressed() {
        notifyFullScreenClosed();
        super.onBackPressed();
    }

    @Override
    public void onBuffering(boolean isBuffering) {
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        if (!isFullscreen) {
            notifyFullScreenClosed();
            finish();
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider
            , YouTubePlayer youTubePlayer, boolean restored) {
        this.player = youTubePlayer;
        // fullScreen is never assigned here, so it stays false and the player is asked to go full
        // screen at once.
        this.player.setFullscreen(!fullScreen);
        this.player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);
        this.player.setOnFullscreenListener(this);
        this.player.setPlayerStateChangeListener(this);
        this.player.setPlaybackEventListener(this);
        // A restored player keeps its own video and position, so loading is skipped; otherwise the
        // video at playlistPosition is loaded.
        if (!restored) {
            if (videoList != null && videoList.size() != 0) {
                this.player.loadVideo(videoList.get(playlistPosition).getVideoId());
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);
        // Home and Back both save the close state and report the key as handled by returning true.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            notifyFullScreenClosed();
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            notifyFullScreenClosed();
            return true;
        }
        return false;
    }

    @Override
    public void onLoaded(String videoId) {
        // Marks full screen as active in preferences, then seeks to the resume point, for example
        // 42000 ms taken from the service.
        PreferenceUtil.saveFullScreenFlag(FullScreenActivity.this, "TAG_FULL_SCREEN", true);
        player.seekToMillis(startTimeMillis);
        player.play();

    }

    @Override
    public void onLoading() {

    }


    @Override
    public void onPaused() {
        playing = false;
        Intent intent = new Intent("ACTION_NOTIFI_PAUSE_FULL_SCREEN");
        sendBroadcast(intent);
    }

    @Override
    public void onPlaying() {
        playing = true;
        sendBroadcast(new Intent("ACTION_PLAY_FULL_SCREEN"));
    }


    @Override
    public void onSeekTo(int newPositionMillis) {

    }

    @Override
    public void onStopped() {

    }


    @Override
    public void onVideoEnded() {
        int curSize = videoList.size();
        // Advances only when a later item exists: with 5 videos, position 3 moves to 4, while at
        // position 4 nothing more plays.
        if (playlistPosition < curSize - 1) {
            playlistPosition++;
            if (PlayVideoService.getInstace() != null) {
                PlayVideoService.getInstace().setPosition(playlistPosition);
                PlayVideoService.getInstace().updateNotifiFullScreen(playlistPosition);
                PreferenceUtil.saveFullScreenPosition(FullScreenActivity.this,
                        "TAG_POSTION_PLAY_FULL_SCREEN", playlistPosition);
            }
            player.loadVideo(videoList.get(playlistPosition).getVideoId());
            player.play();
            // Cleared after loadVideo so the onLoaded callback for this and later videos seeks to
            // the start instead of the first resume point.
            startTimeMillis = 0;
        }
    }

    @Override
    public void onVideoStarted() {
    }


    public void notifyFullScreenClosed() {
        // Reads the live time only if initialization succeeded; otherwise the earlier saved value,
        // 0 at first, is written.
        if (player != null) {
            savedCurrentTime = player.getCurrentTimeMillis();
        }
        PreferenceUtil.saveFullScreenFlag(FullScreenActivity.this, "TAG_FULL_SCREEN", false);
        PreferenceUtil.saveFullScreenPosition(FullScreenActivity.this,
                "TAG_POSTION_PLAY_FULL_SCREEN", playlistPosition);
        PreferenceUtil.saveFullScreenCurrentTime(FullScreenActivity.this,
                "TAG_CURRENT_TIME_FULL_SCREEN", savedCurrentTime);

        // Sent after the preferences are written, so a listener reading them sees the final flag,
        // position and time.
        Intent intent = new Intent("ACTION_CLOSE_FULL_SCREEN");
        sendBroadcast(intent);
    }

}
