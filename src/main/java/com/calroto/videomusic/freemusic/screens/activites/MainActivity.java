/*
 * Runs the app's main screen: a three-tab view pager driven by a navigation tab bar, with two
 * overlay panels, a "more" list and a "detail" list, that slide over it. onCreate binds views and
 * creates every list before setupTabs fills the tab models; then, only when a network is present,
 * it defers the first load through DelayedInitRunnable, and otherwise shows the check-internet
 * layout so the reload button can retry. Each load builds a Retrofit MusicApi and enqueues
 * requests whose callback classes receive this activity, so results arrive asynchronously into the
 * shared list and index fields. Broadcast actions registered in registerDisplayReceiver go to
 * MainActivityReceiver, while back presses and the panel back buttons close the panels, detach
 * their adapters and request an ad.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.facebook.ads.AdSettings;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.AlbumAdapter;
import com.calroto.videomusic.freemusic.adapter.DetailAdapter;
import com.calroto.videomusic.freemusic.adapter.HomePagerAdapter;
import com.calroto.videomusic.freemusic.adapter.HotPlaylistAdapter;
import com.calroto.videomusic.freemusic.adapter.HotTrackAdapter;
import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter2;
import com.calroto.videomusic.freemusic.adapter.SearchResultAdapter3;
import com.calroto.videomusic.freemusic.adapter.SongAdapter;
import com.calroto.videomusic.freemusic.adapter.SongAdapter2;
import com.calroto.videomusic.freemusic.adapter.TopSingerAdapter;
import com.calroto.videomusic.freemusic.animations.ViewAnimator;
import com.calroto.videomusic.freemusic.d.AdConfig;
import com.calroto.videomusic.freemusic.d.App;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.helpers.KeyboardActivity;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.ApiKeyProvider;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;
import com.calroto.videomusic.freemusic.utils.ScreenUtils;
import com.calroto.videomusic.freemusic.views.search.SimpleToolbar;
import com.calroto.videomusic.freemusic.views.search.transition.ListenerAutoTransition;
import com.calroto.videomusic.freemusic.views.search.transition.ShortAutoTransition;
import com.calroto.videomusic.freemusic.webservices.api.MusicApi;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import devlight.io.library.ntb.NavigationTabBar;

import io.fabric.sdk.android.Fabric;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

public class MainActivity extends KeyboardActivity implements View.OnClickListener {

    /**
     * Most fields are package-private rather than private, so the callback, receiver and listener
     * classes in this package that are handed this activity can reach them.
     */
    int searchPosition = 0;

    /**
     * Action keys passed to the MusicApi request methods to choose which home section each request
     * asks the server for.
     */
    private final String singerKey = "singer";
    private final String categoryPlaylistKey = "categoryPlaylist";
    private final String tophitKey = "tophit";
    private final String trackhotKey = "trackhot";
    private final String globalChartKey = "globalchart";
    private final String topSingerKey = "topsinger";
    private final String slideshowKey = "slideshow";
    private final String emptyKey = "";

    private HomePagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private SimpleToolbar toolbar;
    private Button reloadButton;
    private RelativeLayout detailBackLayout;

    NavigationTabBar navigationTabBar;

    /**
     * Data lists filled by the request callbacks; bindViews creates all of them, so they are
     * non-null after onCreate but stay empty until responses arrive.
     */
    ArrayList<listBanner> banners;
    ArrayList<GlobalChart> globalCharts;
    ArrayList<TopSinger> topSingers;
    ArrayList<HotPlayList> hotPlayLists;
    ArrayList<Song> playlistSongs;
    ArrayList<Song> chartSongs;
    Song currentTrack;
    ArrayList<Song> topSingerSongs;
    ArrayList<SingerList> singers;
    ArrayList<Song> topHitSongs;
    ArrayList<Song> trackHotSongs;
    private ArrayList<NavigationTabBar.Model> tabModels;
    /**
     * This class only declares these adapter fields and never assigns them in its own methods; the
     * close paths detach whatever adapter sits on each panel recycler by setting it to null.
     */
    SongAdapter2 topHitMoreAdapter;

    SearchResultAdapter2 topSingerDetailAdapter;
    SearchResultAdapter3 singerDetailAdapter;

    /**
     * Positions into globalCharts, topSingers and singers that pick the entry
     * loadGlobalChartDetail, loadTopSingerDetail and loadSingerDetail fetch; each must be a valid
     * index when those run, since for example chartIndex 0 with an empty globalCharts makes get
     * throw IndexOutOfBoundsException.
     */
    int chartIndex = 0;
    int topSingerIndex = 0;
    int singerIndex = 0;
    HotTrackAdapter trackHotMoreAdapter;
    HotPlaylistAdapter hotPlaylistMoreAdapter;
    DetailAdapter playlistDetailAdapter;
    AlbumAdapter globalChartAdapter;
    TopSingerAdapter topSingerMoreAdapter;
    SongAdapter chartDetailAdapter;

    RelativeLayout loadMoreLayout;
    RelativeLayout detailLayout;
    RelativeLayout checkInternetLayout;

    RecyclerView moreRecycler;
    TextView moreTitle;
    RecyclerView detailRecycler;
    TextView detailTitle;
    private RelativeLayout moreBackLayout;

    private ProgressBar moreProgress;
    ProgressBar detailProgress;

    /**
     * Which overlay panel is open; onBackPressed checks detail before more, so with both true one
     * press closes only the detail panel.
     */
    boolean isDetailShown = false;
    boolean isMoreShown = false;

    /**
     * toolbarMargin is read once in bindViews and restores the toolbar's margins when search
     * closes; statusBarHeight is part of the distance each panel moves when it closes.
     */
    private int toolbarMargin;
    int statusBarHeight = 0;

    int hotPlaylistIndex = 0;
    int detailOffset = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PreferenceUtil.putBoolean(this, "", false);

        // Crashlytics is started through Fabric before the layout is inflated, so failures in the
        // remaining setup are reported.
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_main);

        initAds();

        // Must run before resetAdapterSize and setupTabs: it finds navigationTabBar and viewPager
        // and creates tabModels, and setupTabs dereferences all three.
        bindViews();
        resetAdapterSize();

        setupTabs();

        // Without a network, nothing is scheduled and the method returns early; loading then
        // starts only from the reload button.
        if (!isNetworkAvailable()) {
            checkInternetLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Defer the initial load briefly
        new Handler().postDelayed(new DelayedInitRunnable(this), 100);
    }

    /**
     * Null until registerDisplayReceiver runs; onDestroy unregisters it only when non-null, so
     * destroying the activity before any registration does not call unregisterReceiver.
     */
    private BroadcastReceiver displayReceiver;

    /**
     * Creates a MainActivityReceiver bound to this activity and registers it for ten actions: five
     * that show a more list (top hit, track hot, global chart, top singer, hot playlist) and five
     * that show a detail list (plain, global chart, top singer, singer, search).
     */
    final void registerDisplayReceiver() {
        displayReceiver = new MainActivityReceiver(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DISPLAY_LAYOUT_MORE_TOP_HIT");
        filter.addAction("ACTION_DISPLAY_LAYOUT_MORE_TRACK_HOT");
        filter.addAction("ACTION_DISPLAY_LAYOUT_MORE_GLOBAL_CHART");
        filter.addAction("ACTION_DISPLAY_LAYOUT_MORE_TOP_SINGER");
        filter.addAction("DISPLAY_MORE_HOT_PLAY_LIST");
        filter.addAction("ACTION_DISPLAY_LAYOUT_DETAIL");
        filter.addAction("ACTION_DISPLAY_LAYOUT_DETAIL_GLOBAL_CHART");
        filter.addAction("ACTION_DISPLAY_LAYOUT_DETAIL_TOP_SINGER");
        filter.addAction("ACTION_DISPLAY_LAYOUT_DETAIL_SINGER");
        filter.addAction("ACTION_DISPLAY_LAYOUT_DETAIL_SEARCH");

        registerReceiver(displayReceiver, filter);
    }
    /**
     * Enqueues the banner request and returns at once; BannerCallback handles the response later
     * on its own.
     */
    private void loadSlideshow(MusicApi musicApi) {
        musicApi.getBanners(slideshowKey)
                .enqueue(new BannerCallback(this));
    }
    private void loadCategoryPlaylists(MusicApi musicApi) {

        musicApi.getHotPlayLists(categoryPlaylistKey)
                .enqueue(new HotPlayListCallback(this));
    }
    /**
     * Builds its own Retrofit client instead of reusing the one from loadHomeData and fetches the
     * songs of the given playlist id, which TrackListCallback receives.
     */
    final void loadCategory(String playlistID) {
        String key = ApiKeyProvider.getKey("", "");
        MusicApi musicApi = new Retrofit.Builder()
                .baseUrl(key)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MusicApi.class);
        musicApi.getPlaylistSongs(playlistID)
                .enqueue(new TrackListCallback(this));

    }

    /**
     * Shows the detail progress bar, titles the panel with the singer at singerIndex and searches
     * by that name; it touches views, so it must run on the main thread, and singers must already
     * hold that index.
     */
    final void loadSingerDetail() {

        String key = ApiKeyProvider.getKey("", "");
        detailProgress.setVisibility(View.VISIBLE);

        MusicApi musicApi = new Retrofit.Builder()
                .baseUrl(key)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MusicApi.class);
        String singerName = singers.get(singerIndex).getName();
        detailTitle.setText(singerName);
        musicApi.searchKeyword(singerName)
                .enqueue(new SearchResultListCallback(this));
    }

    /**
     * Same flow as loadSingerDetail but keyed by topSingers and topSingerIndex, with results going
     * to MainSearchResultCallback instead of SearchResultListCallback.
     */
    final void loadTopSingerDetail() {
        String key = ApiKeyProvider.getKey("", "");
        detailProgress.setVisibility(View.VISIBLE);

        MusicApi musicApi = new Retrofit.Builder()
                .baseUrl(key)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MusicApi.class);
        String name = topSingers.get(topSingerIndex).getName();
        detailTitle.setText(name);
        musicApi.searchKeyword(name)
                .enqueue(new MainSearchResultCallback(this));
    }

    /**
     * Unlike the two singer loaders, it does not show the detail progress bar; it titles the panel
     * with the chart at chartIndex and requests songs by that chart's id for VideoListCallback.
     */
    final void loadGlobalChartDetail() {
        String key = ApiKeyProvider.getKey("", "");

        MusicApi musicApi = new Retrofit.Builder()
                .baseUrl(key)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MusicApi.class);
        detailTitle.setText(globalCharts.get(chartIndex).getTitle());
        musicApi.getChartSongs(globalCharts.get(chartIndex).getChartsid())
                .enqueue(new VideoListCallback(this));
    }

    /**
     * When the TAG_CHANGE_SIZE_ADAPTER flag reads true it writes a false boolean preference; when
     * the flag is false nothing is written.
     */
    private void resetAdapterSize() {
        boolean shouldChangeTrackHotAdapter = PreferenceUtil.getBoolean(this, "TAG_CHANGE_SIZE_ADAPTER");
        if (shouldChangeTrackHotAdapter)
            PreferenceUtil.putBoolean(this, "", false);

    }

    /**
     * Fires four independent requests at once, each with its own callback filling its own list;
     * their responses may complete in any order.
     */
    private void loadHomeCharts(MusicApi musicApi) {
        musicApi.getSongListByAction(tophitKey)
                .enqueue(new TopHotListCallback(this));

        musicApi.getFeaturedSongs(trackhotKey)
                .enqueue(new TrackHotCallback(this));

        musicApi.getGlobalCharts(globalChartKey)
                .enqueue(new GlobalChartCallback(this));

        musicApi.getTopSingers(topSingerKey)
                .enqueue(new TopSingerCallback(this));
    }

    private void loadSingers(MusicApi musicApi) {
        musicApi.getSingerList(singerKey)
                .enqueue(new SingerListCallback(this));
    }

    /**
     * One client is shared by the four helpers, so a single call enqueues seven requests: banners,
     * category playlists, singers and the four home charts.
     */
    final void loadHomeData() {
        String key = ApiKeyProvider.getKey("", "");
        MusicApi musicApi = new Retrofit.Builder()
                .baseUrl(key)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MusicApi.class);
        loadSlideshow(musicApi);
        loadCategoryPlaylists(musicApi);
        loadSingers(musicApi);
        loadHomeCharts(musicApi);
    }

    /**
     * Returns true whenever the system reports an active network, without checking that it is
     * connected or reaches the server, so requests made after a true result can still fail.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * Adds three tab models (home, hot playlist, singer) with the same red colour; their order
     * must match the pager's pages, because the models are set before setViewPager links the bar
     * to the pager at page 0.
     */
    private void setupTabs() {
        tabModels.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.ic_tab_home_free),
                getResources().getColor(R.color.color_red_BB0000))
                .selectedIcon(getResources().getDrawable(R.drawable.ic_tab_home_selected))
                .title(getResources().getString(R.string.home))
                .badgeTitle("")
                .build());

        tabModels.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.ic_tab_hotplaylist_free),
                getResources().getColor(R.color.color_red_BB0000))
                .selectedIcon(getResources().getDrawable(R.drawable.ic_tab_hotplaylist_selected))
                .title(getResources().getString(R.string.hot_playlist))
                .badgeTitle("")
                .build());


        tabModels.add(new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.ic_tab_singer_free),
                getResources().getColor(R.color.color_red_BB0000))
                .selectedIcon(getResources().getDrawable(R.drawable.ic_tab_singer_selected))
                .title(getResources().getString(R.string.singer))
                .badgeTitle("")
                .build());

        navigationTabBar.setModels(tabModels);
        navigationTabBar.setViewPager(viewPager, 0);
        navigationTabBar.setTypeface("fonts/muliregular.ttf");
        navigationTabBar.setOnPageChangeListener(new MainPageChangeListener(this));

    }

    /**
     * Besides finding views, it creates every data list and the tab model list and routes all
     * clickable views to this activity's onClick.
     */
    private void bindViews() {
        toolbarMargin = getResources().getDimensionPixelSize(R.dimen.toolbarMargin);
        statusBarHeight = ScreenUtils.getStatusBarHeight(this);

        navigationTabBar = (NavigationTabBar) findViewById(R.id.ntb_acitvity_main__navigationbar);

        toolbar = (SimpleToolbar) findViewById(R.id.tb_activity_main__toolbar);
        viewPager = (ViewPager) findViewById(R.id.vpg_activity_main__parent_viewpager);
        checkInternetLayout = findViewById(R.id.rll_activity_main_check_internet);
        reloadButton = findViewById(R.id.btn_activity_main__reload);
        loadMoreLayout = findViewById(R.id.rll_activity_main_load_more);
        detailLayout = findViewById(R.id.rll_activity_main_layout_detail);
        moreRecycler = findViewById(R.id.rcv_layout_more);
        moreBackLayout = findViewById(R.id.rll_activity_main_layout_more__back);
        moreTitle = findViewById(R.id.txv_activity_main_layout_more_title);
        detailBackLayout = findViewById(R.id.rll_activity_main_layout_detail__back);
        detailTitle = findViewById(R.id.txv_activity_main_layout_detail_title);
        detailRecycler = findViewById(R.id.rcv_layout_detail);
        moreProgress = findViewById(R.id.pgb_layout_more);
        detailProgress = findViewById(R.id.pgb_layout_detail);

        pagerAdapter = new HomePagerAdapter(this);

        tabModels = new ArrayList<>();
        topHitSongs = new ArrayList<>();
        trackHotSongs = new ArrayList<>();
        globalCharts = new ArrayList<>();
        topSingers = new ArrayList<>();
        hotPlayLists = new ArrayList<>();
        playlistSongs = new ArrayList<>();
        chartSongs = new ArrayList<>();
        currentTrack = new Song();
        topSingerSongs = new ArrayList<>();
        singers = new ArrayList<>();
        banners = new ArrayList<>();

        // One listener serves all six views; onClick tells them apart by view id.
        toolbar.setOnClickListener(this);

        reloadButton.setOnClickListener(this);
        moreBackLayout.setOnClickListener(this);
        detailBackLayout.setOnClickListener(this);
        loadMoreLayout.setOnClickListener(this);
        detailLayout.setOnClickListener(this);

        viewPager.setAdapter(pagerAdapter);
        // With three tabs, a limit of 3 keeps every page built, so switching tabs never recreates
        // a page.
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * Requires KitKat because TransitionManager.beginDelayedTransition needs API 19; it animates
     * the toolbar to tighter pixel margins (5, 5, 5, 10) and opens the search field.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showSearchToolbar() {
        Transition transition = ListenerAutoTransition.createListenerTransition(createTransitionListener());
        TransitionManager.beginDelayedTransition(toolbar, transition);
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        params.setMargins(5, 5, 5, 10);
        toolbar.setLayoutParams(params);
        toolbar.openSearch();
    }

    /**
     * The transition listener is a SearchTransitionListener2 holding this activity, so it can act
     * on the screen when the search transition runs.
     */
    private Transition.TransitionListener createTransitionListener() {

        return new SearchTransitionListener2(this);
    }

    /**
     * Reverses showSearchToolbar with a short transition: it puts toolbarMargin back on all four
     * sides and closes search, and onPostResume calls it so the toolbar is back in normal form
     * after each resume.
     */
    private void restoreToolbarMargins() {
        TransitionManager.beginDelayedTransition(toolbar, ShortAutoTransition.createShortTransition());
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        params.setMargins(toolbarMargin, toolbarMargin, toolbarMargin, toolbarMargin);
        toolbar.closeSearch();
        toolbar.setLayoutParams(params);

    }

    /**
     * Starts the ad module with a request listener and installs an AdsDismissListener on AdConfig;
     * both receive this activity.
     */
    private void initAds() {
        AdSettings.addTestDevice("");
        App.start(this, 82, new AppStartAdRequestListener(this));
        AdConfig.setAdListener(new AdsDismissListener(this));
    }

    /**
     * Closes the topmost open panel, detail first; super.onBackPressed is never called in this
     * method.
     */
    @Override
    public void onBackPressed() {
        Log.d("onBackPressed", "onBackPressed");
        if (isDetailShown) {
            isDetailShown = false;
            detailRecycler.setAdapter(null);

            // The close distance is statusBarHeight alone when getNavigationBarHeight returns 0,
            // otherwise their sum; for example 24 and 48 give 72.
            if (ScreenUtils.getNavigationBarHeight(this) == 0)
                ViewAnimator.animateTranslation(detailLayout, 0, statusBarHeight, 200);
            else ViewAnimator.animateTranslation(detailLayout, 0, statusBarHeight + ScreenUtils.getNavigationBarHeight(this), 200);

            // Each close path requests an ad under its own tag: detail, more, or app for a press
            // with no panel open.
            AdConfig.loadAndShowAds("ad_back_layout_detail", this);

        } else if (isMoreShown) {
            isMoreShown = false;
            // Closing the more panel also writes a false boolean preference and detaches the more
            // adapter before the slide.
            PreferenceUtil.putBoolean(this, "", false);

            moreRecycler.setAdapter(null);

            if (ScreenUtils.getNavigationBarHeight(this) == 0)
                ViewAnimator.animateTranslation(loadMoreLayout, 0, statusBarHeight, 200);
            else
                ViewAnimator.animateTranslation(loadMoreLayout, 0, statusBarHeight + ScreenUtils.getNavigationBarHeight(this), 200);

            AdConfig.loadAndShowAds("ad_back_layout_more", this);

        } else {
            if (isDetailShown || isMoreShown) {
                return;
            }

            // With no panel open the press only requests the ad_back_app ad.
            AdConfig.loadAndShowAds("ad_back_app", this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A toolbar tap preloads the search-finish ad, toggles the keyboard and expands the
            // toolbar into search mode.
            case R.id.tb_activity_main__toolbar: {

                AdConfig.loadAds("ad_load_finish_search", this);
                toggleKeyboardInternal();
                showSearchToolbar();
            }
            break;

            // Rechecks the network; when still offline the check-internet layout stays and nothing
            // loads, otherwise it hides, home data loads and the display receiver is registered.
            case R.id.btn_activity_main__reload:
                if (!isNetworkAvailable()) {
                    checkInternetLayout.setVisibility(View.VISIBLE);
                    return;
                }
                checkInternetLayout.setVisibility(View.INVISIBLE);
                loadHomeData();
                registerDisplayReceiver();
                break;
            // Taps on the open panels do nothing here; having a click listener makes the panel
            // layouts clickable, so those touches are consumed instead of reaching the pager
            // underneath.
            case R.id.rll_activity_main_load_more:
                break;
            // Same steps as the more-panel branch of onBackPressed, including the ad request.
            case R.id.rll_activity_main_layout_more__back: {

                isMoreShown = false;
                PreferenceUtil.putBoolean(this, "", false);
                moreRecycler.setAdapter(null);

                if (ScreenUtils.getNavigationBarHeight(this) == 0)
                    ViewAnimator.animateTranslation(loadMoreLayout, 0, statusBarHeight, 200);
                else
                    ViewAnimator.animateTranslation(loadMoreLayout, 0, statusBarHeight + ScreenUtils.getNavigationBarHeight(this), 200);

                AdConfig.loadAndShowAds("ad_back_layout_more", this);
            }

            break;
            // Same steps as the detail branch of onBackPressed.
            case R.id.rll_activity_main_layout_detail__back: {
                isDetailShown = false;
                detailRecycler.setAdapter(null);

                if (ScreenUtils.getNavigationBarHeight(this) == 0)
                    ViewAnimator.animateTranslation(detailLayout, 0, statusBarHeight, 200);
                else ViewAnimator.animateTranslation(detailLayout, 0, statusBarHeight + ScreenUtils.getNavigationBarHeight(this), 200);
                AdConfig.loadAndShowAds("ad_back_layout_detail", this);
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters and clears the receiver so a later check finds no stale reference.
        if (displayReceiver != null) {
            unregisterReceiver(displayReceiver);
            displayReceiver = null;
        }
        // The TAG_STATUS_LOAD_WEBVIEW_HTML flag is reset only when PlayVideoService is not
        // running, so a service still in use keeps its value.
        if (!isServiceRunning(PlayVideoService.class))
            PreferenceUtil.setBoolean(this, "TAG_STATUS_LOAD_WEBVIEW_HTML", false);
    }

    /*
     * Returns whether a service of the given class is currently running
     * */
    private boolean isServiceRunning(Class<?> cls) {
        // Compares class names against ActivityManager.getRunningServices with Integer.MAX_VALUE
        // as the limit; since Android 8.0 that call reports only this app's own services, which
        // covers PlayVideoService.
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (cls.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Restores the toolbar after resume; the KitKat requirement comes from the transition API used
     * by restoreToolbarMargins.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onPostResume() {
        super.onPostResume();
        restoreToolbarMargins();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground resets the webview-load and full-screen flags to false.
        PreferenceUtil.setBoolean(this, "TAG_STATUS_LOAD_WEBVIEW_HTML", false);
        PreferenceUtil.saveBoolean(this, "TAG_FULL_SCREEN", false);
    }
}
