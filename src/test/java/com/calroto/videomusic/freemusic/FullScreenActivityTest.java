/*
 * Drives the full-screen player end to end. A hot track plays in the service, and openFullScreen
 * taps the panel's button, starts the FullScreenActivity the service asked for and keeps the
 * YouTube player it initialises. The tests then check that leaving full screen hands the current
 * song and time back to the floating web view as load, seek and play scripts, and that
 * notification buttons act on the full-screen player without sending scripts to the page. Helpers
 * and the ScriptLog shadow come from PlayVideoServiceTest, whose sent() drains the script log
 * between steps.
 */
package com.calroto.videomusic.freemusic;

import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.PAUSE;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.PLAY;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.app;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.idle;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.inFloatingView;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.load;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.name;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.notifications;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.playIcon;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.press;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.sent;
import static com.calroto.videomusic.freemusic.PlayVideoServiceTest.title;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.calroto.videomusic.freemusic.screens.activites.FullScreenActivity;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.google.android.youtube.player.StandInYouTubePlayer;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The full-screen player (issue 10), opened from the player panel of a playing service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayVideoServiceTest.ScriptLog.class)
public class FullScreenActivityTest {
    /**
     * Set by the initialise callback in openFullScreen and replaced each time full screen is
     * opened.
     */
    private StandInYouTubePlayer player;

    /** Taps the panel's full-screen button and starts the activity it asks for; keeps its player. */
    private FullScreenActivity openFullScreen(PlayVideoService s) {
        View panel = PlayVideoServiceTest.openPanel(s);
        // Drains what opening the panel sent, so the assertion below sees only the pause.
        sent();
        panel.findViewById(R.id.rll_partial_play_video__full_screen).performClick();
        // the floating player's page pauses while the full-screen player plays
        assertEquals(asList(PAUSE), sent());
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // setup takes the activity through create, start and resume with the intent the service
        // asked for.
        FullScreenActivity a = Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
        YouTubePlayerView view = a.findViewById(R.id.youtube_player_view_activity_full_screen);
        view.initialize("", new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider p, YouTubePlayer yp, boolean restored) {
                // The cast assumes the player is a StandInYouTubePlayer; a player of any other
                // type would throw ClassCastException here.
                player = (StandInYouTubePlayer) yp;
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider p, YouTubeInitializationResult r) {
            }
        });
        // Runs posted work, so the listener has fired and player is set before the test uses it.
        idle();
        // Clears what opening sent, so the tests' first sent() holds only what their own steps
        // sent.
        sent();
        return a;
    }

    @Test
    public void playsServiceListAndHandsPositionAndTimeBack() throws Exception {
        PlayVideoService s = PlayVideoServiceTest.playHotTrack(1);
        // 65 seconds are reported before full screen, and one second more of looper time at the
        // full-screen player gives the seekTo(66) asserted below.
        s.onBigCurrentTimeVideoChanged(65);
        FullScreenActivity a = openFullScreen(s);
        Idle.forMillis(1000);
        a.onBackPressed();
        Idle.forMillis(250);
        assertTrue(a.isFinishing());
        // Back reloads song 1 in the page, seeks to where full screen stopped and plays, in that
        // order.
        assertEquals(asList(load(s, 1), JavaScriptUtil.seekTo(66, true), PLAY), sent());
        assertTrue(inFloatingView(s));

        a = openFullScreen(s);
        // The full-screen player reaches its end and the service moves on to song 2, as the title
        // shows.
        player.endVideo();
        idle();
        assertEquals(name(s, 2), title());
        // Leaving full screen from the player itself acts like back; the new song hands back at 0
        // seconds.
        player.setFullscreen(false);
        Idle.forMillis(250);
        assertTrue(a.isFinishing());
        assertEquals(asList(load(s, 2), JavaScriptUtil.seekTo(0, true), PLAY), sent());
        assertTrue(inFloatingView(s));

        // Back in the floating player, the notification drives it again.
        press(s, R.id.notify_big_next);
        // No seek here: a skip from the notification in the floating player only loads and plays.
        assertEquals(asList(load(s, 3), PLAY), sent());
        assertEquals(name(s, 3), title());
    }

    @Test
    public void notificationButtonsReachFullScreen() throws Exception {
        PlayVideoService s = PlayVideoServiceTest.playHotTrack(1);
        FullScreenActivity a = openFullScreen(s);
        // Each press toggles the full-screen player, and the notification's icon follows: the
        // pause icon after the first press, the play icon after the second.
        press(s, R.id.notify_big_play);
        assertEquals(R.drawable.ic_notifi_pause, playIcon());
        press(s, R.id.notify_big_play);
        assertEquals(R.drawable.ic_notifi_play, playIcon());

        player.endVideo();
        idle();
        // The end moved to song 2, so next gives song 3.
        press(s, R.id.notify_big_next);
        assertEquals(name(s, 3), title());
        // Three previous presses from song 3 reach song 0, the first entry.
        for (int i = 0; i < 3; i++) {
            press(s, R.id.notify_big_prev);
        }
        assertEquals(name(s, 0), title());
        // While full screen holds the song, none of these presses reach the web view.
        assertEquals(emptyList(), sent());

        // Close also finishes the activity, stops the service, removes the notification and
        // detaches the web view.
        press(s, R.id.notify_big_close);
        Idle.forMillis(250);
        assertTrue(a.isFinishing());
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertEquals(0, notifications().size());
        assertFalse(s.getYoutubeWebView().isAttachedToWindow());
    }
}
