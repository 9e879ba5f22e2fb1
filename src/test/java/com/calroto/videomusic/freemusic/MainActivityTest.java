/*
 * Tests MainActivity's home screen, panels, back handling, offline start and search entry, and
 * holds the helpers that other test classes import statically. The helpers read state rather than
 * pixels: count gives -1 for a list with no adapter, row scrolls before taking a holder, panel
 * turns translationY into shown, hidden or moving, and tap clicks a ripple's child. loaded waits
 * until all six lists and the banner have data, and most tests start there so later assertions do
 * not race the network answers.
 */
package com.calroto.videomusic.freemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.d.AdConfig;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.screens.activites.MainActivity;
import com.calroto.videomusic.freemusic.screens.activites.SearchActivity;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;
import com.google.gson.Gson;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Panel and row ids, shared with MainActivityDetailTest through static imports.
     */
    static final int MORE = R.id.rll_activity_main_load_more;
    static final int DETAIL = R.id.rll_activity_main_layout_detail;
    static final int SONG_NAME = R.id.txv_item_rcv_layout_detail__sing_name;

    @Test
    public void startsWithThreeTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Drains posted work so the tab bar and pager are built before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        NavigationTabBar bar = activity.findViewById(R.id.ntb_acitvity_main__navigationbar);
        ViewPager pager = activity.findViewById(R.id.vpg_activity_main__parent_viewpager);
        assertEquals(3, bar.getModels().size());
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void startRunsTheAppAdPointAndCarriesOn() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        // The ad point is seen only through its log line under the AdConfig tag.
        assertTrue(ShadowLog.getLogsForTag("AdConfig").stream().anyMatch(log -> log.msg.contains("run_app")));
        assertFalse(a.isFinishing());
    }

    @Test
    public void homeTabShowsTheCatalogue() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        ViewPager slides = slides(a);
        assertEquals(3, slides.getAdapter().getCount());
        // Counts and first names are those of the home answers and must change with that data.
        assertEquals(10, count(a, R.id.rcv_item_tab_home__list_top_hit));
        assertEquals("Morning Light", text(row(a, R.id.rcv_item_tab_home__list_top_hit, 0), R.id.txv_item_rlv_top_hit_tab_home__sing_name));
        assertEquals(5, count(a, R.id.rcv_item_tab_home__list_track_hit));
        assertEquals("Wildflower", text(row(a, R.id.rcv_item_tab_home__list_track_hit, 0), R.id.txv_item_track_hot_tab_home__videoName));
        assertEquals(6, count(a, R.id.rcv_item_tab_home__list_global_chart));
        assertEquals("Pop Top 10", text(row(a, R.id.rcv_item_tab_home__list_global_chart, 0), R.id.txv_album_item__albumName));
        assertEquals(6, count(a, R.id.rcv_item_tab_home__list_top_singer));
        assertEquals("Mara Lind", text(row(a, R.id.rcv_item_tab_home__list_top_singer, 0), R.id.txv_item_top_singer__nameSinger));
    }

    /** Two entries of an answer's model, as the API would send them. */
    static <T> ArrayList<T> two(Class<T> model) {
        // One JSON string carries title, name and video_id, so the same helper fills banners,
        // songs, charts and singers; Gson ignores keys that a model does not declare.
        ArrayList<T> list = new ArrayList<>();
        for (String name : new String[]{"A", "B"})
            list.add(new Gson().fromJson("{\"title\":\"" + name + "\",\"name\":\"" + name + "\",\"video_id\":\"" + name + "\"}", model));
        return list;
    }

    @Test
    public void shortHomeListsAndAReloadedBannerShowWhatTheyHold() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network: as the offline test shows, the activity then loads none of its own
        // data, so the lists show only what the test sets below.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        HomePartial home = HomePartial.getInstance();
        home.setTopHotList(two(Song.class));
        home.setTrackHot(two(Song.class));
        home.setGlobalChart(two(GlobalChart.class));
        home.setTopSinger(two(TopSinger.class));
        ArrayList<listBanner> banners = two(listBanner.class);
        home.setBanner(banners);
        // Set twice on purpose: two entries must still give two pages, so a second set replaces
        // the pages rather than adding to them.
        home.setBanner(banners);
        Idle.forMillis(500);
        for (int list : new int[]{R.id.rcv_item_tab_home__list_top_hit, R.id.rcv_item_tab_home__list_track_hit,
                R.id.rcv_item_tab_home__list_global_chart, R.id.rcv_item_tab_home__list_top_singer})
            assertEquals(2, count(a, list));
        ViewPager slides = slides(a);
        assertEquals(2, slides.getAdapter().getCount());

        // A banner tapped while the player service is not up yet starts it, and plays nothing.
        PlayVideoService.playVideoService = null;
        slides.getChildAt(0).performClick();
        Idle.forMillis(300);
        // The tap must ask to start PlayVideoService; the intent is only inspected here, not run.
        assertEquals(PlayVideoService.class.getName(), shadowOf(a.getApplication()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void homeMoreButtonsOpenTheirWholeList() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        // Each case: the more button's ripple id, the title string the panel shows, and the full
        // list size.
        int[][] cases = {
                {R.id.rb_item_rcv_tab_home__top_hit, R.string.bai_hat_moi, 10},
                {R.id.rb_item_rcv_tab_home__track_hot, R.string.nhac_hot, 5},
                {R.id.rb_item_rcv_tab_hot_playlist__global_chart, R.string.bang_xep_hang, 6},
                {R.id.rb_item_rcv_tab_home__top_singer, R.string.top_singer, 6}};
        for (int[] c : cases) {
            tap(a.findViewById(c[0]));
            assertEquals("shown", panel(a, MORE));
            assertEquals(a.getString(c[1]), text(a, R.id.txv_activity_main_layout_more_title));
            assertEquals(c[2], count(a, R.id.rcv_layout_more));
            a.findViewById(R.id.rll_activity_main_layout_more__back).performClick();
            assertEquals("hidden", panel(a, MORE));
            // After back the more list has no adapter, so count reports -1.
            assertEquals(-1, count(a, R.id.rcv_layout_more));
        }
    }

    @Test
    public void offlineStartShowsCheckInternetUntilReload() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network info is kept so it can be restored later in the same test.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // A first activity runs its whole lifecycle while offline before the activity under test
        // is built.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        View checkInternet = a.findViewById(R.id.rll_activity_main_check_internet);
        View reload = a.findViewById(R.id.btn_activity_main__reload);
        Idle.forMillis(1000);
        assertEquals(View.VISIBLE, checkInternet.getVisibility());
        reload.performClick();
        Idle.forMillis(1000);
        // Reload while still offline keeps the layer up and loads no list.
        assertEquals(View.VISIBLE, checkInternet.getVisibility());
        // -1: the top hit list never got an adapter.
        assertEquals(-1, count(a, R.id.rcv_item_tab_home__list_top_hit));

        shadowOf(cm).setActiveNetworkInfo(network);
        reload.performClick();
        // With the network back, reload hides the layer at once, before any data has arrived.
        assertEquals(View.INVISIBLE, checkInternet.getVisibility());
        loaded(a);
        tap(a.findViewById(R.id.rb_item_rcv_tab_home__top_hit));
        assertEquals("shown", panel(a, MORE));
        assertEquals(10, count(a, R.id.rcv_layout_more));
        a.findViewById(R.id.rll_activity_main_layout_more__back).performClick();
        click(row(a, R.id.rcv_item_tab_home__list_global_chart, 0), R.id.album_item__ripple);
        assertEquals("shown", panel(a, DETAIL));
        // Five songs for chart row 0, against four for row 1 in the detail tests: each chart entry
        // has its own list.
        Idle.until("chart songs", () -> count(a, R.id.rcv_layout_detail) == 5);
        controller.pause().stop().destroy();
    }

    @Test
    public void backClosesDetailThenMoreThenLeaves() throws Exception {
        MainActivity a = loaded(Robolectric.setupActivity(MainActivity.class));
        tap(a.findViewById(R.id.rb_item_rcv_tab_home__top_singer));
        assertEquals("shown", panel(a, MORE));
        click(row(a, R.id.rcv_layout_more, 2), R.id.rbItemTopSinger);
        assertEquals("shown", panel(a, DETAIL));

        // Back closes the panel on top first, detail then more; only with both hidden does back
        // run the exit ad point and finish.
        a.onBackPressed();
        assertEquals("hidden", panel(a, DETAIL));
        assertEquals("shown", panel(a, MORE));
        a.onBackPressed();
        assertEquals("hidden", panel(a, MORE));
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(ShadowLog.getLogsForTag("AdConfig").stream().anyMatch(log -> log.msg.contains("ad_back_app")));
        assertTrue(a.isFinishing());
    }

    @Test
    public void toolbarLoadsTheSearchAdAndOpensSearch() {
        // Clearing the ad units first lets the size check count only what this activity adds.
        AdConfig.adUnits.clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        for (int i = 0; i < 2; i++) {
            ShadowLog.clear();
            a.findViewById(R.id.tb_activity_main__toolbar).performClick();
            // Still one after the second tap: the search ad slot is reused, not added again.
            assertEquals(1, AdConfig.adUnits.size());
            assertTrue(ShadowLog.getLogsForTag("AdConfig").stream().anyMatch(log -> log.msg.contains("ad_load_finish_search")));
            Idle.forMillis(1000);
            assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // back from the search screen: the second search reuses the ad slot
            controller.pause().stop().restart().start().resume().postResume();
            Idle.forMillis(1000);
        }
    }

    /** Waits until every answer of the first load is shown. */
    static MainActivity loaded(MainActivity a) throws InterruptedException {
        // Four lists on the home tab, plus the hot playlist categories and the singers tab.
        int[] lists = {R.id.rcv_item_tab_home__list_top_hit, R.id.rcv_item_tab_home__list_track_hit,
                R.id.rcv_item_tab_home__list_global_chart, R.id.rcv_item_tab_home__list_top_singer,
                R.id.rcv_tab_hot_playlist__parent, R.id.rcv_tab_singer__parent};
        // The && means the banner is read only after every list has data.
        Idle.until("home data", () -> java.util.Arrays.stream(lists).allMatch(id -> count(a, id) > 0)
                && slides(a).getAdapter() != null);
        return a;
    }

    /** The home banner's pages. */
    static ViewPager slides(Activity a) {
        // The banner layout's first child is taken as its ViewPager; the cast fails if that layout
        // changes.
        return (ViewPager) ((ViewGroup) a.findViewById(R.id.banner_home)).getChildAt(0);
    }

    static int count(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        // -1 when no adapter is set, so "never loaded" differs from "loaded empty" (0).
        return adapter == null ? -1 : adapter.getItemCount();
    }

    static View row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        // Scrolling first and idling 100 ms lets the row be laid out; for a position off screen,
        // findViewHolderForAdapterPosition would return null and itemView would throw.
        list.scrollToPosition(position);
        Idle.forMillis(100);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Object parent, int id) {
        // Accepts an Activity or a View, so one helper reads both the activity's own text views
        // and those inside a row.
        View view = parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static void click(View row, int id) {
        tap(row.findViewById(id));
    }

    /** A tap on a ripple reaches the view inside it, as a touch does. */
    static void tap(View ripple) {
        ((MaterialRippleLayout) ripple).getChildView().performClick();
    }

    /** "shown" when the panel rests in place, "hidden" when it rests off screen below. */
    static String panel(Activity a, int panelId) {
        // Waits 500 ms first so a slide can settle before the position is read.
        Idle.forMillis(500);
        View panel = a.findViewById(panelId);
        float y = panel.getTranslationY();
        // With height 800, translationY 0 gives shown, 800 or more gives hidden and 400 gives
        // "moving 400.0"; an unmeasured panel of height 0 is never reported hidden.
        return y == 0 ? "shown" : y >= panel.getHeight() && panel.getHeight() > 0 ? "hidden" : "moving " + y;
    }
}
