/*
 * Exercises PlayVideoService from a tap on a hot track, through its floating web view, control
 * panel and notification, to the page's state callbacks. Scripts sent to the page are seen through
 * the ScriptLog shadow, which records every loadUrl. sent() drains that log minus the duration
 * poll, so tests call it once to clear the log and again to read what one action sent.
 * playHotTrack builds the activity, taps a row and starts the service from the intent the tap
 * produced, keeping the list in the static tracks field that later helpers and other test classes
 * read. Notification presses are replayed by passing the next started service intent to
 * onStartCommand.
 */
package com.calroto.videomusic.freemusic;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calroto.videomusic.freemusic.screens.activites.MainActivity;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowWebView;

/** The player service (issue 9): a tap in a home list plays the song; panel, page, end and notification paths. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayVideoServiceTest.ScriptLog.class)
public class PlayVideoServiceTest {
    /**
     * Fixed scripts compared with the log; a play or a pause each load exactly one of these.
     */
    static final String PLAY = JavaScriptUtil.playVideoScript(), PAUSE = JavaScriptUtil.pauseVideoScript();
    /**
     * Set by playHotTrack; it holds the activity's hot track list for row lookups and for its
     * context.
     */
    static RecyclerView tracks;

    /** Keeps every URL and script given to a web view, not only the last one. */
    @Implements(WebView.class)
    public static class ScriptLog extends ShadowWebView {
        /**
         * Static, and emptied only by sent() and direct clears, so earlier scripts stay in it
         * until drained.
         */
        static final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            urls.add(url);
            // Calling super keeps ShadowWebView's own record of the last URL working as well.
            super.loadUrl(url);
        }
    }

    /** Scripts sent since the last call, without the 200 ms time poll. */
    static List<String> sent() {
        List<String> out = new ArrayList<>(ScriptLog.urls);
        // Removal is by equality, so only exact copies of the duration script are dropped.
        out.removeIf(JavaScriptUtil.getCurrentDuration()::equals);
        // Clearing after the copy makes each call return only what came since the previous call.
        ScriptLog.urls.clear();
        return out;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps hot track `row` on the home tab and starts the service that the tap asks for. */
    static PlayVideoService playHotTrack(int row) throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tracks = main.findViewById(R.id.rcv_item_tab_home__list_track_hit);
        // Five children means every hot track row is laid out, which getChildAt(row) below needs.
        Idle.until("hot tracks shown", () -> tracks.getChildCount() == 5);
        ((ViewGroup) tracks.getChildAt(row)).getChildAt(0).performClick();
        // The tap only asks for the service; the test takes that intent and builds the service
        // itself.
        Intent start = shadowOf(app()).getNextStartedService();
        // Cleared so the next getNextStartedService, used by press, sees only notification
        // intents.
        shadowOf(app()).clearStartedServices();
        // Flags 0 and start id 1, with the intent from the tap.
        PlayVideoService s = Robolectric.buildService(PlayVideoService.class, start).create().startCommand(0, 1).get();
        Idle.forMillis(250);
        return s;
    }

    static String load(PlayVideoService s, int i) {
        // The load script for entry i of the service's current list, used as an expected value.
        return JavaScriptUtil.loadVideoScript(s.getListVideoPlay().get(i).getVideoId());
    }

    static String name(PlayVideoService s, int i) {
        return s.getListVideoPlay().get(i).getNameSing();
    }

    /** The notifications the app has posted. */
    static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The notification's big view as the user sees it. */
    static View notification() {
        // The big view is inflated into a throwaway FrameLayout so its buttons can be clicked and
        // its texts read.
        return notifications().getNotification(123).bigContentView.apply(app(), new FrameLayout(app()));
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String title() {
        return text(notification(), R.id.notify_big_track_name);
    }

    static int playIcon() {
        return icon(((ImageView) notification().findViewById(R.id.notify_big_play)).getDrawable());
    }

    static int icon(Drawable d) {
        // Resolves a drawable back to the resource id it was created from, so icons compare as
        // ids.
        return shadowOf(d).getCreatedFromResId();
    }

    /** Taps a notification button: its PendingIntent starts the service with the button's action. */
    static void press(PlayVideoService s, int button) {
        // Clicking a RemoteViews button fires its PendingIntent, which records a started service;
        // the test then delivers that intent by hand with start id 2.
        notification().findViewById(button).performClick();
        s.onStartCommand(shadowOf(app()).getNextStartedService(), 0, 2);
        idle();
    }

    /** Taps the floating view; returns the control panel it opens. */
    static View openPanel(PlayVideoService s) {
        // The web view's grandparent is the floating window's root, which takes the touches.
        View floating = (View) s.getYoutubeWebView().getParent().getParent();
        // Down and up at the same point (5, 5) make a tap rather than a drag.
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Idle.forMillis(500);
        // After the tap the web view sits inside the panel, so its root view is the panel.
        return s.getYoutubeWebView().getRootView();
    }

    static void click(View panel, int id) {
        panel.findViewById(id).performClick();
    }

    /** The page reports a player state, as its script does from another thread. */
    static void state(PlayVideoService s, int state) {
        // Calls the callback on the test thread and then idles, so the work it posts to the main
        // looper runs before the assertions.
        s.showPlayerState(state);
        idle();
    }

    static boolean inFloatingView(PlayVideoService s) {
        return s.getYoutubeWebView().isAttachedToWindow()
                && ((View) s.getYoutubeWebView().getParent()).getId() == R.id.rll_youtube_player__container;
    }

    /** The panel list's row for song i, scrolled into view. */
    private static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        Idle.forMillis(50);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static boolean marked(RecyclerView list, int i) {
        View box = row(list, i).findViewById(R.id.lnl_contain_item_rcv_layout_detail);
        // A row is marked when its background has the gray colour; a background that is not a
        // ColorDrawable makes the cast fail.
        return ((ColorDrawable) box.getBackground()).getColor() == app().getResources().getColor(R.color.gray_AAAAAA);
    }

    @Test
    public void tapOnHotTrackPlaysItInFloatingViewWithNotification() throws Exception {
        PlayVideoService s = playHotTrack(1);
        String id = s.getListVideoPlay().get(1).getVideoId();
        // The first play loads a whole player page for the video, not a script.
        assertEquals(JavaScriptUtil.getVideoHTML(id), shadowOf(s.getYoutubeWebView()).getLastLoadDataWithBaseURL().data);
        assertTrue(inFloatingView(s));
        assertEquals(text(tracks.getChildAt(1), R.id.txv_item_track_hot_tab_home__videoName), title());
        assertEquals(text(tracks.getChildAt(1), R.id.txv_item_track_hot_tab_home__singerName),
                text(notification(), R.id.notify_big_artist_name));
        Intent open = shadowOf(notifications().getNotification(123).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        // A link in the page: YouTube's own pages load in the player, another site's do not.
        WebView web = s.getYoutubeWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        sent();
        // Both links return true, so the client handles every link itself; only the YouTube link
        // is then loaded into the page, as the log shows.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.com/"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://m.youtube.com/watch?v=" + id));
        assertEquals(asList("https://m.youtube.com/watch?v=" + id), sent());

        // A second tap in the same list, with the page loaded: the load script, and the new title.
        sent();
        ((ViewGroup) tracks.getChildAt(3)).getChildAt(0).performClick();
        Idle.forMillis(250);
        // With the page already up, a new song is a load script then play, not a new page.
        assertEquals(asList(load(s, 3), PLAY), sent());
        assertEquals(text(tracks.getChildAt(3), R.id.txv_item_track_hot_tab_home__videoName), title());
        assertTrue(inFloatingView(s));
    }

    @Test
    public void panelShowsListAndDrivesPlayer() throws Exception {
        PlayVideoService s = playHotTrack(2);
        View panel = openPanel(s);
        RecyclerView list = panel.findViewById(R.id.rcv_partial_playvideo__list_video_play);
        assertEquals(5, list.getAdapter().getItemCount());
        // The playing song, row 2, is marked, and the others are not.
        assertTrue(marked(list, 2));
        assertFalse(marked(list, 0));

        sent();
        click(panel, R.id.rll_partial_play_video__play_video);
        // Play sends the play script; after the page reports state 1, the same button sends pause.
        assertEquals(asList(PLAY), sent());
        state(s, 1);
        sent();
        click(panel, R.id.rll_partial_play_video__play_video);
        assertEquals(asList(PAUSE), sent());

        ImageView loop = panel.findViewById(R.id.img_partial_play_video_loop_video);
        ImageView shuffle = panel.findViewById(R.id.img_partial_play_video__random_play);
        click(panel, R.id.rll_partial_play_video__loop_video);
        click(panel, R.id.rll_partial_play_video__ramdom_play);
        // Loop and shuffle can both be on; turning loop off afterwards shows its free icon.
        assertEquals(R.drawable.ic_control_video_repeat_selected, icon(loop.getBackground()));
        assertEquals(R.drawable.ic_control_video_shuffle_selected, icon(shuffle.getBackground()));
        click(panel, R.id.rll_partial_play_video__loop_video);
        assertEquals(R.drawable.ic_control_video_repeat_free, icon(loop.getBackground()));

        SeekBar bar = panel.findViewById(R.id.skb_partial_play_video_wmg);
        bar.setProgress(42);
        // The seek is sent only when the drag ends, so the stop callback is called by hand;
        // progress 42 becomes seekTo(42, true).
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(asList(JavaScriptUtil.seekTo(42, true)), sent());

        ((ViewGroup) row(list, 4)).getChildAt(0).performClick();
        idle();
        assertEquals(asList(load(s, 4), PLAY), sent());
        assertEquals(name(s, 4), title());
        // The mark moves with the song: row 4 gains it and row 2 loses it.
        assertTrue(marked(list, 4));
        assertFalse(marked(list, 2));

        // A second tap on close 100 ms later, while the panel slides down.
        click(panel, R.id.btn_partial_play_video_close);
        // Advancing the clock 100 ms sets the gap between the two taps; the second tap must not
        // break the close.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 100);
        click(panel, R.id.btn_partial_play_video_close);
        Idle.forMillis(250);
        // Closing removes the panel and puts the web view back into the floating window.
        assertFalse(panel.isAttachedToWindow());
        assertTrue(inFloatingView(s));

        panel = openPanel(s);
        assertTrue(panel.isAttachedToWindow());
        // Back on the panel closes it the same way.
        panel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Idle.forMillis(250);
        assertFalse(panel.isAttachedToWindow());
        assertTrue(inFloatingView(s));
    }

    @Test
    public void pageCallbacksSetIconsAndTimes() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A zone with a half-hour offset checks that times are shown as durations, not as clock
        // times in the default zone: 65 s must read 01:05 in any zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            PlayVideoService s = playHotTrack(0);
            View panel = openPanel(s);
            ImageView play = panel.findViewById(R.id.img_partial_play_video__play_video);
            state(s, 1);
            assertEquals(R.drawable.ic_control_video_play, icon(play.getBackground()));
            assertEquals(R.drawable.ic_notifi_play, playIcon());
            state(s, 2);
            assertEquals(R.drawable.ic_control_video_pause, icon(play.getBackground()));
            assertEquals(R.drawable.ic_notifi_pause, playIcon());

            TextView current = panel.findViewById(R.id.txv_partial_play_video__time_current);
            TextView max = panel.findViewById(R.id.txv_partial_play_video__time_max);
            SeekBar bar = panel.findViewById(R.id.skb_partial_play_video_wmg);
            // 245 s sets the maximum and reads 04:05, 65 s reads 01:05, and the seek bar counts
            // seconds, so 65/245.
            s.getTotalDuration(245);
            s.onBigCurrentTimeVideoChanged(65);
            idle();
            assertEquals("01:05 04:05 65/245", current.getText() + " " + max.getText() + " " + bar.getProgress() + "/" + bar.getMax());
            state(s, 3);
            // State 3 resets both times and the bar's progress to zero.
            assertEquals("00:00 00:00 0", current.getText() + " " + max.getText() + " " + bar.getProgress());
        } finally {
            // Restores the zone so later tests are not affected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void nextAndPreviousStayWithinList() throws Exception {
        PlayVideoService s = playHotTrack(0);
        View panel = openPanel(s);
        sent();
        // At the first song, previous from the panel and from the notification both do nothing: no
        // script and the same title.
        click(panel, R.id.rll_partial_play_video__prev_video);
        press(s, R.id.notify_big_prev);
        assertEquals(emptyList(), sent());
        assertEquals(name(s, 0), title());

        click(panel, R.id.rll_partial_play_video__next_video);
        assertEquals(asList(load(s, 1), PLAY), sent());
        assertEquals(name(s, 1), title());
        ((ViewGroup) row(panel.findViewById(R.id.rcv_partial_playvideo__list_video_play), 3)).getChildAt(0).performClick();
        // A tap on row 3 in the panel makes song 3 current, so the next press loads song 4.
        sent();
        press(s, R.id.notify_big_next);
        assertEquals(asList(load(s, 4), PLAY), sent());
        assertEquals(name(s, 4), title());
        click(panel, R.id.rll_partial_play_video__next_video);
        // At the last of five, next from the panel and from the notification send nothing.
        press(s, R.id.notify_big_next);
        assertEquals(emptyList(), sent());
        assertEquals(name(s, 4), title());

        press(s, R.id.notify_big_prev);
        assertEquals(asList(load(s, 3), PLAY), sent());
        assertEquals(name(s, 3), title());
    }

    @Test
    public void shorterListWhileLaterSongPlaysStartsFromItsFirst() throws Exception {
        // Song 4 plays, and the chart opened next has only four songs, so index 4 does not exist
        // in the new list and playback starts from its first entry.
        PlayVideoService s = playHotTrack(4);
        MainActivity a = (MainActivity) tracks.getContext();
        MainActivityTest.click(MainActivityTest.row(a, R.id.rcv_item_tab_home__list_global_chart, 1), R.id.album_item__ripple);
        Idle.until("chart songs", () -> MainActivityTest.count(a, R.id.rcv_layout_detail) == 4);
        // The service's list is replaced by the chart's songs.
        assertEquals(4, s.getListVideoPlay().size());
        assertEquals(name(s, 0), title());
    }

    /** Drags the floating player by (dx, dy) and lets it go. */
    static void drag(View floating, int dx, int dy) {
        // Down, one move and up at the same offset make a drag, unlike openPanel's tap.
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, dx, dy, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, dx, dy, 0));
        Idle.forMillis(500);
    }

    @Test
    public void floatingPlayerDroppedOnTrashStops() throws Exception {
        PlayVideoService s = playHotTrack(0);
        View floating = (View) s.getYoutubeWebView().getParent().getParent();
        // 200 px up ends far from the trash, so the player keeps going.
        drag(floating, 0, -200);
        assertTrue(inFloatingView(s));
        assertFalse(shadowOf(s).isStoppedBySelf());

        // The trash is at the bottom centre of the screen.
        WindowManager.LayoutParams at = (WindowManager.LayoutParams) floating.getLayoutParams();
        DisplayMetrics screen = app().getResources().getDisplayMetrics();
        sent();
        // Moves the view's centre to the bottom centre of the screen: on a 480x800 screen with the
        // view at (0, 0) and 100x100, dx is 240 - 0 - 50 = 190 and dy is 800 - 0 - 50 = 750.
        drag(floating, screen.widthPixels / 2 - at.x - floating.getWidth() / 2, screen.heightPixels - at.y - floating.getHeight() / 2);
        // The first script is the pause, sent before the service stops itself.
        assertEquals(PAUSE, sent().get(0));
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertFalse(floating.isAttachedToWindow());
        assertFalse(s.getYoutubeWebView().isAttachedToWindow());
        // Robolectric only records stopSelf, so onDestroy is run by hand.
        s.onDestroy();
        assertEquals(0, notifications().size());
        // The page reports the pause after the service is gone: the notification stays gone.
        state(s, 2);
        assertEquals(0, notifications().size());
    }

    @Test
    public void endedVideoPlaysNextSameOrShuffled() throws Exception {
        PlayVideoService s = playHotTrack(3);
        sent();
        // The end of song 3 loads song 4; a second end at the last song sends nothing.
        state(s, 0);
        assertEquals(asList(load(s, 4), PLAY), sent());
        assertEquals(name(s, 4), title());
        state(s, 0);
        assertEquals(emptyList(), sent());

        View panel = openPanel(s);
        // With loop on, the end reloads the same song 4.
        click(panel, R.id.rll_partial_play_video__loop_video);
        sent();
        state(s, 0);
        assertEquals(asList(load(s, 4), PLAY), sent());

        // Loop off and shuffle on: the next song is drawn from the list and is asserted only to
        // differ from 4.
        click(panel, R.id.rll_partial_play_video__loop_video);
        click(panel, R.id.rll_partial_play_video__ramdom_play);
        state(s, 0);
        int now = s.getPosition();
        assertNotEquals(4, now);
        assertEquals(asList(load(s, now), PLAY), sent());
        assertEquals(name(s, now), title());
    }

    @Test
    public void notificationPlayCloseAndScreenOff() throws Exception {
        PlayVideoService s = playHotTrack(0);
        sent();
        press(s, R.id.notify_big_play);
        assertEquals(asList(PLAY), sent());
        state(s, 1);
        sent();
        press(s, R.id.notify_big_play);
        assertEquals(asList(PAUSE), sent());

        // Screen off pauses only after the page last reported state 1; after state 2 it sends
        // nothing.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(asList(PAUSE), sent());
        state(s, 2);
        sent();
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        assertEquals(emptyList(), sent());

        // Close pauses first, then stops the service, removes the notification and detaches the
        // web view.
        press(s, R.id.notify_big_close);
        Idle.forMillis(250);
        assertEquals(PAUSE, sent().get(0));
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertEquals(0, notifications().size());
        assertFalse(s.getYoutubeWebView().isAttachedToWindow());
        // Once the service is destroyed, the page is no longer asked for the time.
        s.onDestroy();
        // Cleared after destroy, so any poll still scheduled would show up in the 500 ms that
        // follow.
        ScriptLog.urls.clear();
        Idle.forMillis(500);
        assertEquals(emptyList(), ScriptLog.urls);
    }
}
