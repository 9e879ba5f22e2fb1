/*
 * Builds the home tab: a banner carousel plus four lists (top hits, hot tracks, global charts, top
 * singers), each with a button that opens more. onFinishInflate looks up the views, registers the
 * banner page transformers and sets the button listeners, so every data setter must be called
 * after inflation. Each list setter creates its adapter and layout manager on the first non-empty
 * list, and after that only notifies the existing adapter. A banner click turns every banner into
 * a Song, makes sure PlayVideoService is running, and schedules playback of the chosen position.
 */
package com.calroto.videomusic.freemusic.views.tabhome;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.AlbumAdapter;
import com.calroto.videomusic.freemusic.adapter.HotTrackAdapter;
import com.calroto.videomusic.freemusic.adapter.SongAdapter2;
import com.calroto.videomusic.freemusic.adapter.TopSingerAdapter;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.helpers.BannerImageLoader;
import com.calroto.videomusic.freemusic.helpers.LinearLayoutMangerDisableScroll;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.AccordionTransformer;
import com.youth.banner.transformer.BackgroundToForegroundTransformer;
import com.youth.banner.transformer.CubeInTransformer;
import com.youth.banner.transformer.CubeOutTransformer;
import com.youth.banner.transformer.DefaultTransformer;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.FlipHorizontalTransformer;
import com.youth.banner.transformer.FlipVerticalTransformer;
import com.youth.banner.transformer.ForegroundToBackgroundTransformer;
import com.youth.banner.transformer.RotateDownTransformer;
import com.youth.banner.transformer.RotateUpTransformer;
import com.youth.banner.transformer.ScaleInOutTransformer;
import com.youth.banner.transformer.StackTransformer;
import com.youth.banner.transformer.TabletTransformer;
import com.youth.banner.transformer.ZoomInTransformer;
import com.youth.banner.transformer.ZoomOutSlideTransformer;
import com.youth.banner.transformer.ZoomOutTransformer;

import java.util.ArrayList;
import java.util.List;

public class HomePartial extends RelativeLayout implements OnBannerListener {
    private ViewGroup parentGroup;
    /**
     * Package-private so that the click listeners in this package can send broadcasts and write
     * preferences through it.
     */
    Context context;

    /**
     * The last HomePartial constructed or attached, shared through getInstance.
     */
    private static HomePartial instance;

    private RecyclerView topHitList;
    private RecyclerView trackHitList;
    private RecyclerView globalChartList;
    private RecyclerView topSingerList;

    private MaterialRippleLayout topHitButton;
    private MaterialRippleLayout trackHotButton;
    private MaterialRippleLayout globalChartButton;
    private MaterialRippleLayout topSingerButton;

    private Banner banner;

    /**
     * Transformer classes kept in registration order; setBanner picks one by index, so the order
     * in registerPageTransformers matters.
     */
    private List<Class<? extends ViewPager.PageTransformer>> pageTransformers;

    private SongAdapter2 topHitAdapter;

    private HotTrackAdapter trackHotAdapter;

    private AlbumAdapter globalChartAdapter;

    private TopSingerAdapter topSingerAdapter;

    /**
     * Package-private; TopHitClickListener and TrackHotClickListener read these to give the list
     * to the play service.
     */
    ArrayList<Song> topHitSongs;
    ArrayList<Song> trackHotSongs;
    private ArrayList<GlobalChart> globalCharts;
    private ArrayList<TopSinger> topSingers;
    /**
     * Rebuilt on every banner click with one Song per banner at the same index; PlayBannerRunnable
     * receives this partial, so it can reach these package-private lists.
     */
    ArrayList<Song> bannerSongs;
    private ArrayList<String> bannerImageUrls;
    ArrayList<listBanner> banners;


    /**
     * Only a working reference: each loop pass points it at a new Song, so it ends on the last
     * banner's Song.
     */
    private Song currentSong;

    /**
     * Copied from banners.size() in setBanner. OnBannerClick loops this many times, so no songs
     * are built until setBanner has run.
     */
    private int bannerCount;

    public HomePartial(Context context) {
        super(context);
        this.context = context;
        pageTransformers = new ArrayList<>();
        instance = this;
    }

    public HomePartial(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        pageTransformers = new ArrayList<>();
        instance = this;
    }

    public HomePartial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        pageTransformers = new ArrayList<>();
        instance = this;
    }

    public static HomePartial inflate(Context context, ViewGroup parent) {
        // attachToRoot false gives the view layout params from parent without adding it; the
        // setTag override records parent for attachToParent.
        HomePartial homePartial = (HomePartial) LayoutInflater.from(context).inflate(R.layout.partial_home, parent, false);
        homePartial.setTag(parent);
        return homePartial;
    }

    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asking for Integer.MAX_VALUE entries puts no limit on how many running services are
        // scanned. A match is made on the fully qualified class name.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void registerPageTransformers() {
        // Called once from onFinishInflate, and every call appends all seventeen again. Index 0 is
        // DefaultTransformer, and index 1, which setBanner uses, is AccordionTransformer.
        pageTransformers.add(DefaultTransformer.class);
        pageTransformers.add(AccordionTransformer.class);
        pageTransformers.add(BackgroundToForegroundTransformer.class);
        pageTransformers.add(ForegroundToBackgroundTransformer.class);
        pageTransformers.add(CubeInTransformer.class);
        pageTransformers.add(CubeOutTransformer.class);
        pageTransformers.add(DepthPageTransformer.class);
        pageTransformers.add(FlipHorizontalTransformer.class);
        pageTransformers.add(FlipVerticalTransformer.class);
        pageTransformers.add(RotateDownTransformer.class);
        pageTransformers.add(RotateUpTransformer.class);
        pageTransformers.add(ScaleInOutTransformer.class);
        pageTransformers.add(StackTransformer.class);
        pageTransformers.add(TabletTransformer.class);
        pageTransformers.add(ZoomInTransformer.class);
        pageTransformers.add(ZoomOutTransformer.class);
        pageTransformers.add(ZoomOutSlideTransformer.class);
    }

    private void setupClickListeners() {
        // Each listener keeps this partial so it can reach its context and, for top hits and hot
        // tracks, its song lists at click time.
        topHitButton.setOnClickListener(new TopHitClickListener(this));

        trackHotButton.setOnClickListener(new TrackHotClickListener(this));

        globalChartButton.setOnClickListener(new GlobalChartClickListener(this));

        topSingerButton.setOnClickListener(new TopSingerClickListener(this));
    }


    private void startPlayService() {
        Intent intent = new Intent(context, PlayVideoService.class);
        context.startService(intent);
    }


    public static HomePartial getInstance() {
        return instance;
    }

    public void attachToParent() {
        // Needs parentGroup, which is recorded only when inflate tags the view with its parent.
        parentGroup.addView(this);
        instance = this;
    }

    // Banner item clicked: rebuild the banner song list and play the chosen one shortly after
    @Override
    public void OnBannerClick(int position) {
        // Checked first so the service is already starting before the delayed playback runs.
        if (!isServiceRunning(PlayVideoService.class)) {
            startPlayService();
        }
        Log.d("Position Banner", position + "");
        // Cleared before rebuilding, so a repeat click adds no duplicates. With three banners the
        // list always ends with exactly three songs, where song i is built from banners.get(i).
        bannerSongs.clear();
        for (int i = 0; i < bannerCount; i++) {
            currentSong = new Song();
            currentSong.setDescription(banners.get(i).getDesc());
            // Duration and artist are set to empty strings; description, image URL, title and
            // video id are copied from the banner.
            currentSong.setDuration("");
            currentSong.setImgUrl(banners.get(i).getImgUrl());
            currentSong.setNameArtist("");
            currentSong.setNameSing(banners.get(i).getTitle());
            currentSong.setVideoId(banners.get(i).getVideo_id());
            bannerSongs.add(currentSong);
        }

        // Playback is posted 200 ms later on the calling thread's looper. The clicked position
        // indexes bannerSongs, because both follow the order of the banners.
        new Handler().postDelayed(new PlayBannerRunnable(this ,position), 200);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Children exist only from this point on, so the lookups happen here; the setters and
        // click listeners depend on these fields.
        topHitList = (RecyclerView) findViewById(R.id.rcv_item_tab_home__list_top_hit);
        trackHitList = (RecyclerView) findViewById(R.id.rcv_item_tab_home__list_track_hit);
        globalChartList = (RecyclerView) findViewById(R.id.rcv_item_tab_home__list_global_chart);
        topSingerList = (RecyclerView) findViewById(R.id.rcv_item_tab_home__list_top_singer);

        topHitButton = (MaterialRippleLayout) findViewById(R.id.rb_item_rcv_tab_home__top_hit);
        trackHotButton = (MaterialRippleLayout) findViewById(R.id.rb_item_rcv_tab_home__track_hot);
        globalChartButton = (MaterialRippleLayout) findViewById(R.id.rb_item_rcv_tab_hot_playlist__global_chart);
        topSingerButton = (MaterialRippleLayout) findViewById(R.id.rb_item_rcv_tab_home__top_singer);

        banner = (Banner) findViewById(R.id.banner_home);
        // Registered here so index 1 exists before any setBanner call reads it.
        registerPageTransformers();
        bannerImageUrls = new ArrayList<>();


        // Created here so OnBannerClick can clear it even on the very first click.
        bannerSongs = new ArrayList<>();

        setupClickListeners();
    }

    public void setBanner(final ArrayList<listBanner> banners) {
        this.banners = banners;
        // A list of size 0 yields no images and no banner songs.
        bannerCount = banners.size();
        // A reload replaces the images, so they keep matching the banners' positions.
        bannerImageUrls.clear();
        if (bannerCount > 0) {
            for (int i = 0; i < bannerCount; i++) {
                bannerImageUrls.add(banners.get(i).getImgUrl());
            }
        }

        // Images, loader and this partial as click listener are chained, and start begins the
        // carousel; the animation is then set to the transformer at index 1.
        banner.setImages(bannerImageUrls).setImageLoader(new BannerImageLoader()).setOnBannerListener(this).start();
        banner.setBannerAnimation(pageTransformers.get(1));

    }

    public void setGlobalChart(ArrayList<GlobalChart> globalCharts) {
        this.globalCharts = globalCharts;
        // An empty first list leaves the adapter null and the RecyclerView without an adapter, so
        // a later non-empty call still creates it. Once an adapter exists, later calls only notify
        // it.
        if (globalChartAdapter == null && globalCharts.size() != 0) {
            globalChartAdapter = new AlbumAdapter(context, globalCharts);
            globalChartList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            globalChartList.setAdapter(globalChartAdapter);
        } else if (globalChartAdapter != null) {
            globalChartAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void setTag(Object o) {
        // A tag that is not a ViewGroup is stored but leaves parentGroup alone; inflate relies on
        // this override to record the parent.
        if(o instanceof ViewGroup){
            parentGroup = (ViewGroup) o;
        }
        super.setTag(o);
    }

    public void setTopHotList(ArrayList<Song> topHitSongs) {
        this.topHitSongs = topHitSongs;
        // Follows the same first-non-empty rule as setGlobalChart, with a horizontal list.
        if (topHitAdapter == null && topHitSongs.size() != 0) {
            topHitAdapter = new SongAdapter2(context, topHitSongs);
            topHitList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            topHitList.setAdapter(topHitAdapter);
        } else if (topHitAdapter != null) {
            topHitAdapter.notifyDataSetChanged();
        }

    }

    public void setTopSinger(ArrayList<TopSinger> topSingers) {
        this.topSingers = topSingers;
        // Follows the same first-non-empty rule, with a horizontal list of singers.
        if (topSingerAdapter == null && topSingers.size() != 0) {
            topSingerAdapter = new TopSingerAdapter(context, topSingers);
            topSingerList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            topSingerList.setAdapter(topSingerAdapter);
        } else if (topSingerAdapter != null) {
            topSingerAdapter.notifyDataSetChanged();
        }

    }

    public void setTrackHot(ArrayList<Song> trackHotSongs) {
        this.trackHotSongs = trackHotSongs;

        if (trackHotAdapter == null && trackHotSongs.size() != 0) {
            trackHotAdapter = new HotTrackAdapter(context, trackHotSongs);
            // Hot tracks use a vertical LinearLayoutMangerDisableScroll instead of a horizontal
            // list.
            trackHitList.setLayoutManager(new LinearLayoutMangerDisableScroll(context, LinearLayoutManager.VERTICAL, false));
            trackHitList.setAdapter(trackHotAdapter);
        } else if (trackHotAdapter != null) {
            trackHotAdapter.notifyDataSetChanged();
        }
    }


}
