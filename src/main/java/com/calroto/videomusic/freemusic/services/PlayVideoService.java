/*
 * Plays a list of songs as YouTube videos in one web view. The web view moves between a draggable
 * floating window, managed by FloatingViewManager, and a full-screen control panel that is added
 * to the window manager as an overlay. Playback is driven by loading JavaScript snippets built by
 * JavaScriptUtil. The page reports back through the @JavascriptInterface methods (player state,
 * current time, total duration), and those methods post their view work to main-thread handlers. A
 * foreground notification shows the current song and sends prev, play, next and exit actions to
 * onStartCommand. Broadcasts from the full-screen activity and screen-off events arrive in
 * actionReceiver. Most paths share listVideoPlay, mPosition and the playing, loop and random flags
 * stored through PreferenceUtil.
 */
package com.calroto.videomusic.freemusic.services;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.NotificationTarget;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.OnVideoPlayListener;
import com.calroto.videomusic.freemusic.adapter.SongListAdapter;
import com.calroto.videomusic.freemusic.animations.ViewAnimator;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.screens.activites.FullScreenActivity;
import com.calroto.videomusic.freemusic.screens.activites.MainActivity;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;
import com.calroto.videomusic.freemusic.utils.ScreenUtils;
import com.calroto.videomusic.freemusic.views.layout.LayoutPlayVideoWmg;
import com.calroto.videomusic.freemusic.views.layout.LayoutYouTubeWebView;

import jp.co.recruit_mp.android.floatingview.FloatingViewListener;
import jp.co.recruit_mp.android.floatingview.FloatingViewManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Random;
import java.util.TimeZone;

/**
 * The service itself handles clicks on the panel's control buttons in onClick, and receives the
 * floating window's click and finish callbacks.
 */
public class PlayVideoService extends Service implements View.OnClickListener, FloatingViewListener {


    public static final String TAG = "PlayVideoService";

    private RelativeLayout layoutPartialPlayVideo;
    private ImageView btnPartialPlayVideo__close_wmg;
    /**
     * The first six are the click targets routed to onClick by view id. The last three are the
     * panel toolbar, the container the floating window shows, and the panel slot that holds the
     * web view while the panel is open.
     */
    private RelativeLayout rllPartialPlayVideo__Play, rllPartialPlayVideo__Next,
            rllPartialPlayVideo__Prev, rllPartialPlayVideo__Loop, rllPartialPlayVideo__Random, rllPartialPlayVideo__FullScreen, rllToolBarParitalPlayVideo, rllYoutubePlayerFloating, rllContainWebViewPlayVideo;

    /**
     * Its background switches between the play and pause drawables only when the page reports a
     * state change, not when a button is tapped.
     */
    ImageView imgPartialPlayVideo__Play;
    private ImageView imgPartialPlayVideo__Next,
            imgPartialPlayVideo__Prev, imgPartialPlayVideo__Loop, imgPartialPlayVideo__Random, imgPartialPlayVideo__FullScreen;

    /**
     * Lists listVideoPlay inside the panel; its adapter is created lazily in
     * onFloatingViewClicked.
     */
    private RecyclerView rcvPartialPlayVideo__ListVideoPlay;
    private ProgressBar pgbPartialPlayVideo;
    /**
     * Adds and removes the full-screen panel (mLayoutPlayVideo) using mParams.
     */
    WindowManager mPlayVideoViewManager;
    /**
     * Created once in onCreate and only ever moved between the floating container and the panel
     * slot, so page state survives those moves.
     */
    LayoutYouTubeWebView mLayoutYoutubeWebView;
    /**
     * Compact notification layout. It is created in showNotification, so it stays null until
     * setListVideoPlay has received a non-empty list; updateNotifi and the receiver's notification
     * cases need that to have happened.
     */
    RemoteViews views;
    /**
     * Expanded notification layout, created and reused together with views.
     */
    RemoteViews bigViews;
    NotificationManager mNotificationManager;
    /**
     * Posted under id 123 by every notify and startForeground call in this class, so each call
     * replaces the one shown.
     */
    Notification mNotification;
    private LayoutPlayVideoWmg mLayoutParentWmg;
    private WindowManager.LayoutParams mParams;
    private LayoutInflater layoutInflater;
    private FloatingViewManager mFloatingViewManager;
    /**
     * True while no FloatingViewManager window exists; addFloatingView builds one only when this
     * is true, and removeFloatingView sets it back.
     */
    private boolean isFloatingViewRemoved = true;
    /**
     * Mirrors the panel's loop toggle. The value that decides what happens at video end is the
     * copy stored under TAG_PLAY_LOOP, which showPlayerState reads.
     */
    private boolean isLoop = false;
    /**
     * Mirrors the shuffle toggle; its stored copy under TAG_PLAY_RANDOM is what showPlayerState
     * reads.
     */
    private boolean isRandom = false;

    TextView txvPartialPlayVideoTimeCurrent, txvPartialVideoMaxTime;
    SeekBar skbPartialPlayVideo;

    /**
     * Glide target that writes the album art bitmap into bigViews and re-posts notification 123
     * once it loads.
     */
    private NotificationTarget bigAlbumArtTarget;
    /**
     * Same as bigAlbumArtTarget, but for the compact layout.
     */
    private NotificationTarget lockAlbumArtTarget;
    /**
     * Set in onCreate and cleared in onDestroy; other code reaches the running service through
     * getInstace.
     */
    public static PlayVideoService playVideoService;
    Context mContext;
    ArrayList<Song> listVideoPlay;
    SongListAdapter mListVideoPlayWindowMangerAdapters;
    /**
     * Index into listVideoPlay of the current song. Next and prev clamp it to the list's bounds,
     * with no wrap-around.
     */
    int mPosition = 0;

    /**
     * Distance of the panel's slide animations: the panel moves between translationY 0 and this
     * height, which puts it fully below the screen.
     */
    int mHeightScreen = 0;

    /**
     * Set while the close slide is running, so a repeated close request cannot remove the panel
     * twice.
     */
    boolean isAnimRunning = false;
    View mLayoutPlayVideo;
    /**
     * Copy of the stored playing flag, taken when the screen turns off.
     */
    boolean isPlay;

    /*
    * Update time current
    * */
    public void setmCurrentTime(int mCurrentTime) {
        // Seconds, the same unit that onBigCurrentTimeVideoChanged stores; the time label is not
        // refreshed here.
        this.mCurrentTime = mCurrentTime;
    }

    public int getCurrentTime() {
        return this.mCurrentTime;
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. onReceive runs on the main thread, so
     * it may touch views directly.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in registerActionReceiver passes only the six actions below.
            switch (intent.getAction()) {

                case "ACTION_CLOSE_FULL_SCREEN":
                    // The full-screen activity stores its time in milliseconds. Seeks and the seek
                    // bar here use seconds, so 95000 becomes 95, which shows as 01:35.
                    int mSeekTo = PreferenceUtil.getFullScreenTime(mContext, "TAG_CURRENT_TIME_FULL_SCREEN", 0);
                    mSeekTo = mSeekTo / 1000;
                    // The user may have changed song while in full screen, so the position is
                    // taken from what the activity stored.
                    mPosition = PreferenceUtil.getFullScreenPosition(mContext, "TAG_POSTION_PLAY_FULL_SCREEN", 0);
                    mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                    // The seek is queued after the load, so it applies to the video just loaded
                    // and not the previous one.
                    mLayoutYoutubeWebView.loadPage(JavaScriptUtil.seekTo(mSeekTo, true));
                    mLayoutYoutubeWebView.playVideo();
                    // Shows the resume time at once instead of waiting for the next 200 ms poll.
                    setTextTimeCurrent(mSeekTo);
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Rebuilds the floating window, and with it the web view's place,
                            // through removeFloatingView followed by addFloatingView.
                            addYoutubeViewToFloating();
                        }
                    }, 200);
                    break;
                // Same slide-out and removal as the panel's close button, requested by broadcast.
                case "ACTION_CLOSE_LAYOUT_MANAGER":
                    Log.d(TAG, "hehe");
                    try {
                        if (!isAnimRunning) {
                            isAnimRunning = true;
                            // Slides the panel from translationY 0 down to the screen height over
                            // 200 ms.
                            ViewAnimator.animateTranslationY(mLayoutPlayVideo, 0, mHeightScreen, 200);
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        isAnimRunning = false;
                                        // Runs once the 200 ms slide has finished; the flag is
                                        // cleared first, so a later close can run even if
                                        // removeView throws.
                                        mPlayVideoViewManager.removeView(mLayoutPlayVideo);
                                        addYoutubeViewToFloating();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 200);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    Log.d("ACTION", "OFF");
                    // The flag is written by showPlayerState; the page is paused only when it last
                    // reported playing.
                    isPlay = PreferenceUtil.isVideoPlaying(mContext, "TAG_STATUS_VIDEO_SWIPE");
                    if (isPlay) {
                        mLayoutYoutubeWebView.loadPage(JavaScriptUtil.pauseVideoScript());
                    }
                    break;
                case Intent.ACTION_SCREEN_ON:
                    Log.d("ACTION", "ON");
                    break;
                case "ACTION_PLAY_FULL_SCREEN":
                    // The full-screen activity reports that it is playing. Both layouts get the
                    // play drawable, the same one showPlayerState sets for state 1.
                    views.setImageViewResource(R.id.notify_lock_play, R.drawable.ic_notifi_play);
                    bigViews.setImageViewResource(R.id.notify_big_play, R.drawable.ic_notifi_play);
                    // views and bigViews are the objects held by mNotification, so changing them
                    // and notifying again shows the new icon.
                    mNotificationManager.notify(123, mNotification);
                    break;

                // Reports a pause from full screen; both layouts get the pause drawable.
                case "ACTION_NOTIFI_PAUSE_FULL_SCREEN":
                    views.setImageViewResource(R.id.notify_lock_play, R.drawable.ic_notifi_pause);
                    bigViews.setImageViewResource(R.id.notify_big_play, R.drawable.ic_notifi_pause);
                    mNotificationManager.notify(123, mNotification);
                    break;

            }
        }
    };
    /**
     * Second handler on the main looper, since the service is constructed on the main thread. It
     * carries player-state UI work and the delayed exit teardown.
     */
    private Handler mHandlerDifferent = new Handler();
    /**
     * Carries the time poll and the label updates; onDestroy removes only mRunnable from it.
     */
    Handler mHandler = new Handler();
    /**
     * Asks the page for its current time every 200 ms and reschedules itself, so it keeps running
     * until onDestroy removes it.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mLayoutYoutubeWebView.loadPage(JavaScriptUtil.getCurrentDuration());
            mHandler.postDelayed(mRunnable, 200);
        }
    };
    /**
     * Seconds. Written on the JavaScript bridge thread and read by runnables posted to the main
     * thread.
     */
    int mCurrentTime = 0;
    /**
     * Seconds. Also used as the seek bar maximum.
     */
    int mTotalDurationTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The application context is used for preferences and activity starts. Because it is not
        // an activity, the start at full-screen needs FLAG_ACTIVITY_NEW_TASK.
        mContext = getBaseContext().getApplicationContext();
        mPlayVideoViewManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutInflater = LayoutInflater.from(mContext);
        // Builds the panel and its layout params; the panel is not shown until
        // onFloatingViewClicked adds it.
        initView();
        playVideoService = this;
        mHeightScreen = ScreenUtils.getScreenHeight(this);
        // The single player web view is built here and never reassigned.
        mLayoutYoutubeWebView = LayoutYouTubeWebView.create(this);
        mLayoutYoutubeWebView.setupPlayer(this);
        // Starting empty makes the first setListVideoPlay call take its copy branch.
        listVideoPlay = new ArrayList<>();
        // Only fetches the NotificationManager; the notification itself is built in
        // showNotification.
        createNotify();
        // The floating container must exist before any addFloatingView call adds it to the window.
        findYoutubePlayerFloating();
        registerActionReceiver();
        // First tick of the 200 ms time poll; the web view is already created above.
        mHandler.postDelayed(mRunnable, 200);
    }

    private void createNotify() {
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void initNotification() {
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
        mNotification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notify)
                .setContentTitle(getResources().getString(R.string.app_name))
                .setContentText(getResources().getString(R.string.dang_phat)).setContentIntent(contentIntent)
                .getNotification();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mNotification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_notify)
                    .setContentTitle(getResources().getString(R.string.app_name))
                    .setContentText(getResources().getString(R.string.dang_phat)).setContentIntent(contentIntent)
                    .getNotification();
        }
        mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        startForeground(123, mNotification);
    }

    /**
     * Inflates the panel once and keeps its views in fields. Each later open re-adds this same
     * view tree.
     */
    private void createPlayVideoView() {
        mLayoutPlayVideo = View.inflate(this, R.layout.partial_play_video_wmg, mLayoutParentWmg);
        rllToolBarParitalPlayVideo = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.toolbar_partial_play_video_wmg);
        rllContainWebViewPlayVideo = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_wmg_contain___webview_play_video);
        rcvPartialPlayVideo__ListVideoPlay = (RecyclerView) mLayoutPlayVideo.findViewById(R.id.rcv_partial_playvideo__list_video_play);
        btnPartialPlayVideo__close_wmg = (ImageView) mLayoutPlayVideo.findViewById(R.id.btn_partial_play_video_close);
        layoutPartialPlayVideo = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.partial_play_video);

        txvPartialPlayVideoTimeCurrent = (TextView) mLayoutPlayVideo.findViewById(R.id.txv_partial_play_video__time_current);
        txvPartialVideoMaxTime = (TextView) mLayoutPlayVideo.findViewById(R.id.txv_partial_play_video__time_max);


        skbPartialPlayVideo = (SeekBar) mLayoutPlayVideo.findViewById(R.id.skb_partial_play_video_wmg);
        // The seek bar's maximum is the duration in seconds (setTextTimeMax), so its progress is
        // also in seconds.
        skbPartialPlayVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, so the progress set by the 200 ms poll,
                // which reaches the empty onProgressChanged, never sends a seek. With a 240 s
                // video, releasing at 90 sends seekTo(90, true).
                mLayoutYoutubeWebView.loadPage(JavaScriptUtil.seekTo(skbPartialPlayVideo.getProgress(), true));
            }
        });
        rllPartialPlayVideo__Play = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_partial_play_video__play_video);
        rllPartialPlayVideo__Next = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_partial_play_video__next_video);
        rllPartialPlayVideo__Prev = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_partial_play_video__prev_video);
        rllPartialPlayVideo__Loop = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_partial_play_video__loop_video);
        rllPartialPlayVideo__Random = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_partial_play_video__ramdom_play);
        rllPartialPlayVideo__FullScreen = (RelativeLayout) mLayoutPlayVideo.findViewById(R.id.rll_partial_play_video__full_screen);

        imgPartialPlayVideo__Play = (ImageView) mLayoutPlayVideo.findViewById(R.id.img_partial_play_video__play_video);
        imgPartialPlayVideo__Next = (ImageView) mLayoutPlayVideo.findViewById(R.id.img_partial_play_video__next_video);
        imgPartialPlayVideo__Prev = (ImageView) mLayoutPlayVideo.findViewById(R.id.img_partial_play_video__prev_video);
        imgPartialPlayVideo__Loop = (ImageView) mLayoutPlayVideo.findViewById(R.id.img_partial_play_video_loop_video);
        imgPartialPlayVideo__Random = (ImageView) mLayoutPlayVideo.findViewById(R.id.img_partial_play_video__random_play);
        imgPartialPlayVideo__FullScreen = (ImageView) mLayoutPlayVideo.findViewById(R.id.img_partial_play_video__full_screen);
        // All six controls share this service's onClick, which switches on the view id.
        rllPartialPlayVideo__Play.setOnClickListener(this);
        rllPartialPlayVideo__Next.setOnClickListener(this);
        rllPartialPlayVideo__Prev.setOnClickListener(this);
        rllPartialPlayVideo__Loop.setOnClickListener(this);
        rllPartialPlayVideo__Random.setOnClickListener(this);
        rllPartialPlayVideo__FullScreen.setOnClickListener(this);
        btnPartialPlayVideo__close_wmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides down over 200 ms, removes the panel after the same delay, then returns
                // the player to the floating view. As with ACTION_CLOSE_LAYOUT_MANAGER, a second
                // tap during the slide is ignored, since removeView throws for a detached view.
                if (isAnimRunning) return;
                isAnimRunning = true;
                ViewAnimator.animateTranslationY(mLayoutPlayVideo, 0, mHeightScreen, 200);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isAnimRunning = false;
                        mPlayVideoViewManager.removeView(mLayoutPlayVideo);
                        addYoutubeViewToFloating();
                    }
                }, 200);

            }
        });

        // Built once; every later addView of the panel reuses mParams.
        setLayoutParamWindowmanager();
    }

    /*
        * Start Floating
        * */

    private void addFloatingView() {
        // A new manager is built only when none exists. addYoutubeViewToFloating calls
        // removeFloatingView first, so this branch runs on that path.
        if (isFloatingViewRemoved) {
            isFloatingViewRemoved = false;
            // The second argument makes this service the listener for the floating window's click
            // and finish callbacks.
            mFloatingViewManager = new FloatingViewManager(this, this);
            mFloatingViewManager.setFixedTrashIconImage(R.drawable.ic_exit);
            mFloatingViewManager.setActionTrashIconImage(R.drawable.ic_floating_remove_border);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // Must follow the constructor, because it configures mFloatingViewManager.
            loadDynamicOptions();
            FloatingViewManager.Options options = loadOptions(metrics);
            // The container goes into the window first, then the web view is attached inside it.
            mFloatingViewManager.addViewToWindow(rllYoutubePlayerFloating, options);
            mLayoutYoutubeWebView.attachTo(rllYoutubePlayerFloating);
        }

    }

    /**
     * Full-screen overlay params. Android O and later require TYPE_APPLICATION_OVERLAY for app
     * overlays; earlier versions use TYPE_PHONE. Either type needs the draw-over-other-apps
     * permission.
     */
    private void setLayoutParamWindowmanager() {
        mParams = new WindowManager.LayoutParams();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.gravity = Gravity.CENTER;
        // A transparent pixel format lets the parts of the panel that are not drawn show what is
        // behind it.
        mParams.format = PixelFormat.TRANSPARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.flags = (WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    private void initView() {
        createPlayVideoView();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; clients talk to it through intents, broadcasts and the static
        // instance.
        return null;
    }

    /**
     * setBackground, used by the loop and random branches, needs API 16.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rll_partial_play_video__play_video:
                // Decides play or pause from the flag the page last reported. The icon changes
                // later, when showPlayerState receives the new state.
                if (PreferenceUtil.isVideoPlaying(mContext, "TAG_STATUS_VIDEO_SWIPE")) {
                    mLayoutYoutubeWebView.pauseVideo();
                } else {
                    mLayoutYoutubeWebView.playVideo();

                }
                break;
            case R.id.rll_partial_play_video__next_video:
                // Stops at the last song. With 5 songs and mPosition 4 nothing happens, and an
                // empty list never passes this check.
                if (mPosition < listVideoPlay.size() - 1) {
                    mPosition = mPosition + 1;
                    mListVideoPlayWindowMangerAdapters.setSelectedPosition(mPosition);
                    mListVideoPlayWindowMangerAdapters.notifyDataSetChanged();
                    mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                    mLayoutYoutubeWebView.playVideo();
                    // Updates title, artist and art in the existing notification instead of
                    // rebuilding it.
                    updateNotifi();
                }
                break;
            case R.id.rll_partial_play_video__prev_video:
                // Stops at the first song; there is no wrap to the end.
                if (mPosition > 0) {
                    mPosition = mPosition - 1;
                    mListVideoPlayWindowMangerAdapters.setSelectedPosition(mPosition);
                    mListVideoPlayWindowMangerAdapters.notifyDataSetChanged();
                    mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                    mLayoutYoutubeWebView.playVideo();
                    updateNotifi();
                }
                break;
            case R.id.rll_partial_play_video__loop_video:
                // Flips the loop state in the icon, the field and the stored preference.
                // showPlayerState reads only the stored copy when a video ends.
                if (!isLoop) {
                    imgPartialPlayVideo__Loop.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_repeat_selected));
                    isLoop = true;
                    PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_LOOP", true);
                } else {
                    imgPartialPlayVideo__Loop.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_repeat_free));
                    isLoop = false;
                    PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_LOOP", false);
                }
                break;
            case R.id.rll_partial_play_video__ramdom_play:
                // Same three-way flip for shuffle, stored under TAG_PLAY_RANDOM.
                if (!isRandom) {
                    imgPartialPlayVideo__Random.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_shuffle_selected));
                    isRandom = true;
                    PreferenceUtil.setRandomMode(mContext, "TAG_PLAY_RANDOM", true);
                } else {
                    imgPartialPlayVideo__Random.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_shuffle_free));
                    isRandom = false;
                    PreferenceUtil.setRandomMode(mContext, "TAG_PLAY_RANDOM", false);
                }
                break;
            case R.id.rll_partial_play_video__full_screen:
                Intent intent = new Intent(mContext, FullScreenActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The web view pauses while the full-screen player plays the song.
                mLayoutYoutubeWebView.pauseVideo();
                mContext.startActivity(intent);
                // The panel leaves the window. When the activity broadcasts
                // ACTION_CLOSE_FULL_SCREEN, playback resumes at the saved time in a rebuilt
                // floating window.
                mPlayVideoViewManager.removeView(mLayoutPlayVideo);
                break;
        }

    }


    /*
        * Start FloatingManager
        * */

    @Override
    public void onFloatingViewClicked() {
        // WindowManager.addView throws if the view is already in a window, so an attached panel is
        // removed before it is added again.
        if (mLayoutPlayVideo.getParent() != null) {
            mPlayVideoViewManager.removeView(mLayoutPlayVideo);
        }
        mPlayVideoViewManager.addView(mLayoutPlayVideo, mParams);
        // Slides the panel up from below the screen to translationY 0 over 400 ms.
        ViewAnimator.animateTranslationY(mLayoutPlayVideo, mHeightScreen, 0, 400);
        // Re-applies the icons and stored preferences from the current fields; each branch keeps
        // the field's value as it is.
        if (isLoop) {
            imgPartialPlayVideo__Loop.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_repeat_selected));
            isLoop = true;
            PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_LOOP", true);
        } else {
            imgPartialPlayVideo__Loop.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_repeat_free));
            isLoop = false;
            PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_LOOP", false);
        }

        if (isRandom) {
            imgPartialPlayVideo__Random.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_shuffle_selected));
            isRandom = true;
            PreferenceUtil.setRandomMode(mContext, "TAG_PLAY_RANDOM", true);
        } else {
            imgPartialPlayVideo__Random.setBackground(this.getResources().getDrawable(R.drawable.ic_control_video_shuffle_free));
            isRandom = false;
            PreferenceUtil.setRandomMode(mContext, "TAG_PLAY_RANDOM", false);
        }

        // Moves the web view from the floating container into the panel's slot, but only if it is
        // attached somewhere at the moment.
        if (mLayoutYoutubeWebView.isAttached()) {
            mLayoutYoutubeWebView.detach();
            mLayoutYoutubeWebView.attachTo(rllContainWebViewPlayVideo);
        }
        // The adapter is created on the first open that finds a non-empty list. With an empty list
        // it stays null, and the next open tries again.
        if (mListVideoPlayWindowMangerAdapters == null) {
            if (mContext == null || listVideoPlay.size() == 0) {

            } else {
                mListVideoPlayWindowMangerAdapters = new SongListAdapter(mContext, listVideoPlay, mPosition);
                rcvPartialPlayVideo__ListVideoPlay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rcvPartialPlayVideo__ListVideoPlay.setAdapter(mListVideoPlayWindowMangerAdapters);
                // Tapping a row plays that song and updates the notification to show it.
                mListVideoPlayWindowMangerAdapters.setListener(new OnVideoPlayListener() {
                    @Override
                    public void onClickItemListVideoPlay(int position) {
                        mPosition = position;
                        mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(position).getVideoId()));
                        mLayoutYoutubeWebView.playVideo();
                        updateNotifi();
                    }
                });
            }
        } else {
            if (listVideoPlay.size() == 0) {

            } else {
                // Later opens refresh the selection and the songs, then set the layout manager and
                // adapter again.
                mListVideoPlayWindowMangerAdapters.setSelectedPosition(mPosition);
                mListVideoPlayWindowMangerAdapters.notifyDataSetChanged();
                mListVideoPlayWindowMangerAdapters.setSongs(listVideoPlay);
                rcvPartialPlayVideo__ListVideoPlay.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                rcvPartialPlayVideo__ListVideoPlay.setAdapter(mListVideoPlayWindowMangerAdapters);
            }
        }


    }


    @Override
    public void onFloatingViewFullScreen() {

    }

    /**
     * The floating window has finished: pause, detach, reset the stored modes, drop the floating
     * window, and stop the service, which leads to onDestroy.
     */
    @Override
    public void onFinishFloatingView() {
        mLayoutYoutubeWebView.pauseVideo();
        mLayoutYoutubeWebView.detach();
        mLayoutYoutubeWebView.loadPage("");
        PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_LOOP", false);
        PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_RANDOM", false);
        removeFloatingView();
        stopSelf();
    }

    private void loadDynamicOptions() {
        // Missing or unknown values leave the manager's default display mode. For example,
        // "FullScreen" selects DISPLAY_MODE_HIDE_FULLSCREEN.
        final String displayMode = PreferenceManager.getDefaultSharedPreferences(this).getString("settings_display_mode", "");
        if ("Always".equals(displayMode)) {
            mFloatingViewManager.setDisplayMode(FloatingViewManager.DISPLAY_MODE_SHOW_ALWAYS);
        } else if ("Hide".equals(displayMode)) {
            mFloatingViewManager.setDisplayMode(FloatingViewManager.DISPLAY_MODE_HIDE_ALWAYS);
        } else if ("FullScreen".equals(displayMode)) {
            mFloatingViewManager.setDisplayMode(FloatingViewManager.DISPLAY_MODE_HIDE_FULLSCREEN);
        }
    }

    private FloatingViewManager.Options loadOptions(DisplayMetrics metrics) {
        final FloatingViewManager.Options options = new FloatingViewManager.Options();
        options.shape = FloatingViewManager.SHAPE_RECTANGLE;
        options.moveDirection = FloatingViewManager.MOVE_DIRECTION_DEFAULT;
        // The cast applies to 48 + 8 × density. At density 2.0 that is 48 + 16 = 64, so both X and
        // Y are set to -64.
        options.floatingViewY = options.floatingViewX = -(int) (48 + 8 * metrics.density);
        options.animateInitialMove = true;
        return options;
    }

    /**
     * Null while no floating window exists.
     */
    public FloatingViewManager getFloatingViewManager() {
        return mFloatingViewManager;
    }

    /**
     * Safe to call repeatedly. It also detaches the web view from whichever container holds it,
     * including the panel slot.
     */
    public void removeFloatingView() {
        if (mFloatingViewManager != null) {
            isFloatingViewRemoved = true;
            mFloatingViewManager.removeAllViewToWindow();
            mFloatingViewManager = null;
        }
        if (mLayoutYoutubeWebView.isAttached()) {
            mLayoutYoutubeWebView.detach();
        }

    }

    ;

    public void findYoutubePlayerFloating() {
        // Inflated with no parent and only the container kept. Every addFloatingView reuses this
        // same view.
        View view = LayoutInflater.from(this).inflate(R.layout.youtube_player_container, null, false);
        rllYoutubePlayerFloating = (RelativeLayout) view.findViewById(R.id.rll_youtube_player__container);
    }

    /**
     * Always ends with a new FloatingViewManager showing the container, with the web view attached
     * inside it.
     */
    public void addYoutubeViewToFloating() {
        removeFloatingView();
        addFloatingView();
    }

    /**
     * Screen on and off broadcasts reach only receivers registered at runtime, so they are added
     * here together with the custom actions.
     */
    private void registerActionReceiver() {
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("ACTION_CLOSE_FULL_SCREEN");
        intentFilter.addAction("ACTION_CLOSE_LAYOUT_MANAGER");
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction("ACTION_PLAY_FULL_SCREEN");
        intentFilter.addAction("ACTION_NOTIFI_PAUSE_FULL_SCREEN");

        registerReceiver(actionReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The 200 ms poll stops with the service.
        mHandler.removeCallbacks(mRunnable);
        if (actionReceiver != null) {
            // Cleared after unregistering, so this block cannot unregister the same receiver
            // twice.
            unregisterReceiver(actionReceiver);
            actionReceiver = null;
        }
        // getInstace returns null from here on.
        playVideoService = null;
        PreferenceUtil.setWebViewLoaded(PlayVideoService.this, "TAG_STATUS_LOAD_WEBVIEW_HTML", false);
    }

    public static PlayVideoService getInstace() {
        // Null before onCreate and after onDestroy.
        return playVideoService;
    }

    public LayoutYouTubeWebView getYoutubeWebView() {
        if (mLayoutYoutubeWebView != null) {
            return mLayoutYoutubeWebView;
        } else {
            return null;
        }
    }

    ;

    /**
     * An empty current list is replaced by a copy of the caller's list. Later calls clear and refill
     * that copy, so the callers' own lists never change.
     */
    public void setListVideoPlay(ArrayList<Song> listVideoPlay) {
        if (this.listVideoPlay.size() == 0) {
            this.listVideoPlay = new ArrayList<>(listVideoPlay);
            Log.d("Vaoooo size null ", listVideoPlay.size() + " ");
        } else {
            Log.d("Vaoooo", "Vaooo");
            this.listVideoPlay.clear();
            Log.d("Vaoooo size list ", this.listVideoPlay.size() + " ");
            this.listVideoPlay.addAll(listVideoPlay);
            Log.d("Vaoooo size list add", listVideoPlay.size() + " ");
        }
        // showNotification reads listVideoPlay.get(mPosition): a position past the new list's end
        // starts again from 0.
        if (mPosition >= this.listVideoPlay.size()) {
            mPosition = 0;
        }
        // Rebuilds the notification for the current song and puts the service in the foreground.
        showNotification();
        Log.d("listVideoPlay", "" + listVideoPlay.size());
    }

    /*
    * Set Postion
    * */
    public void setPosition(int position) {
        // Not range-checked. Later reads of listVideoPlay.get(mPosition) need a valid index.
        this.mPosition = position;
        Log.d("PositionService", "" + position);
    }


    public ArrayList<Song> getListVideoPlay() {
        // Returns the service's own list, not a copy.
        return this.listVideoPlay;
    }

    public int getPosition() {
        return this.mPosition;
    }


    /*
    * START UPDATE UI
    * */
    final void setTextTimeMax(int totalDuration) {
        // Seconds are multiplied to milliseconds and formatted as mm:ss in UTC so that no local
        // offset is added. For example, 245 becomes 245000 ms and shows as 04:05.
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        txvPartialVideoMaxTime.setText(format.format(totalDuration * 1000));
        skbPartialPlayVideo.setMax(totalDuration);
    }

    final void setTextTimeCurrent(int totalCurrent) {
        // Zero shows 00:00 directly, without formatting or touching the seek bar.
        if (totalCurrent == 0) {
            txvPartialPlayVideoTimeCurrent.setText("00:00");
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // For example, 95 seconds becomes 95000 ms and shows as 01:35, and the progress is set to
        // 95 against a maximum in seconds.
        txvPartialPlayVideoTimeCurrent.setText(format.format(totalCurrent * 1000));
        skbPartialPlayVideo.setProgress(totalCurrent);
    }

    /*
    * SHOW NOTIFI
    * */
    private void showNotification() {
        // With no songs there is nothing to show, and no notification is posted.
        if (listVideoPlay == null || listVideoPlay.size() == 0) {
            return;
        } else {
            views = new RemoteViews(getPackageName(), R.layout.layout_notify_lock);
            bigViews = new RemoteViews(getPackageName(), R.layout.layout_notify);

            Intent resultIntent = new Intent(this, MainActivity.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Tapping the notification body opens MainActivity in a fresh task.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, 0);

            Intent mPrev = new Intent(this, PlayVideoService.class);
            mPrev.setAction("ACTION_NOTIFI_PREV");
            // All four service intents use request code 0. They differ in action, so they stay
            // separate PendingIntents and do not overwrite each other.
            PendingIntent mPrevPlayVideo = PendingIntent.getService(this, 0, mPrev, 0);

            Intent mPlay = new Intent(this, PlayVideoService.class);
            mPlay.setAction("ACTION_NOTIFI_PLAY");
            PendingIntent mPlayVideo = PendingIntent.getService(this, 0, mPlay, 0);

            Intent mNext = new Intent(this, PlayVideoService.class);
            mNext.setAction("ACTION_NOTIFI_NEXT");
            PendingIntent mNextPlayVideo = PendingIntent.getService(this, 0, mNext, 0);

            Intent mClose = new Intent(this, PlayVideoService.class);
            mClose.setAction("ACTION_NOTIFI_EXIT");
            PendingIntent mClosePlayVideo = PendingIntent.getService(this, 0, mClose, 0);

            // Taps on these buttons start this service again with the matching action, which
            // onStartCommand handles.
            views.setOnClickPendingIntent(R.id.notify_lock_play, mPlayVideo);
            bigViews.setOnClickPendingIntent(R.id.notify_big_play, mPlayVideo);

            views.setOnClickPendingIntent(R.id.notify_lock_next, mNextPlayVideo);
            bigViews.setOnClickPendingIntent(R.id.notify_big_next, mNextPlayVideo);

            views.setOnClickPendingIntent(R.id.notify_big_prev, mPrevPlayVideo);
            bigViews.setOnClickPendingIntent(R.id.notify_big_prev, mPrevPlayVideo);

            views.setOnClickPendingIntent(R.id.rll_notify_lock_close, mClosePlayVideo);
            views.setOnClickPendingIntent(R.id.notify_lock_close, mClosePlayVideo);
            bigViews.setOnClickPendingIntent(R.id.notify_big_close, mClosePlayVideo);


            //image

            views.setImageViewResource(R.id.notify_lock_play, R.drawable.ic_notifi_play);
            bigViews.setImageViewResource(R.id.notify_big_play, R.drawable.ic_notifi_play);

            views.setImageViewResource(R.id.notify_lock_next, R.drawable.ic_notifi_next);
            bigViews.setImageViewResource(R.id.notify_big_next, R.drawable.ic_notifi_next);

            bigViews.setImageViewResource(R.id.notify_big_prev, R.drawable.ic_notifi_prev);

            views.setImageViewResource(R.id.notify_lock_close, R.drawable.ic_notifi_close);
            bigViews.setImageViewResource(R.id.notify_big_close, R.drawable.ic_notifi_close);


            //text
            views.setTextViewText(R.id.notify_lock_track_name, listVideoPlay.get(mPosition).getNameSing());
            bigViews.setTextViewText(R.id.notify_big_track_name, listVideoPlay.get(mPosition).getNameSing());

            views.setTextViewText(R.id.notify_lock_artist_name, listVideoPlay.get(mPosition).getNameArtist());
            bigViews.setTextViewText(R.id.notify_big_artist_name, listVideoPlay.get(mPosition).getNameArtist());

            mNotification = new Notification.Builder(this).setStyle(new Notification.MediaStyle()).setVisibility(Notification.VISIBILITY_PUBLIC).setContentIntent(resultPendingIntent).build();

            mNotification.contentView = views;
            mNotification.bigContentView = bigViews;
            // Ongoing, so the user cannot swipe the notification away.
            mNotification.flags = Notification.FLAG_ONGOING_EVENT;
            mNotification.icon = R.drawable.ic_notify_black;
            // These targets are reused by updateNotifi and updateNotifiFullScreen to load the art
            // for later songs.
            bigAlbumArtTarget = new NotificationTarget(mContext, bigViews, R.id.notify_big_album_art, mNotification, 123);
            lockAlbumArtTarget = new NotificationTarget(mContext, views, R.id.notify_lock_album_art, mNotification, 123);
            Glide.with(getApplicationContext()).load(listVideoPlay.get(mPosition).getImgUrl()).asBitmap().into(bigAlbumArtTarget);
            Glide.with(getApplicationContext()).load(listVideoPlay.get(mPosition).getImgUrl()).asBitmap().into(lockAlbumArtTarget);

            // Id 123 is the same id used by every later notify call, so those calls update this
            // notification.
            startForeground(123, mNotification);


        }


    }

    public void updateNotifi() {
        // Reuses the layouts and targets from showNotification, which must have run first; only
        // text and art change.
        views.setTextViewText(R.id.notify_lock_track_name, listVideoPlay.get(mPosition).getNameSing());
        bigViews.setTextViewText(R.id.notify_big_track_name, listVideoPlay.get(mPosition).getNameSing());

        views.setTextViewText(R.id.notify_lock_artist_name, listVideoPlay.get(mPosition).getNameArtist());
        bigViews.setTextViewText(R.id.notify_big_artist_name, listVideoPlay.get(mPosition).getNameArtist());

        mNotification.contentView = views;
        mNotification.bigContentView = bigViews;

        Glide.with(getApplicationContext()).load(listVideoPlay.get(mPosition).getImgUrl()).asBitmap().into(bigAlbumArtTarget);
        Glide.with(getApplicationContext()).load(listVideoPlay.get(mPosition).getImgUrl()).asBitmap().into(lockAlbumArtTarget);
        mNotificationManager.notify(123, mNotification);
    }


    public void updateNotifiFullScreen(int postion) {
        // Same as updateNotifi but for a given index, which may differ from mPosition; mPosition
        // is not changed.
        views.setTextViewText(R.id.notify_lock_track_name, listVideoPlay.get(postion).getNameSing());
        bigViews.setTextViewText(R.id.notify_big_track_name, listVideoPlay.get(postion).getNameSing());

        views.setTextViewText(R.id.notify_lock_artist_name, listVideoPlay.get(postion).getNameArtist());
        bigViews.setTextViewText(R.id.notify_big_artist_name, listVideoPlay.get(postion).getNameArtist());

        mNotification.contentView = views;
        mNotification.bigContentView = bigViews;

        Glide.with(getApplicationContext()).load(listVideoPlay.get(postion).getImgUrl()).asBitmap().into(bigAlbumArtTarget);
        Glide.with(getApplicationContext()).load(listVideoPlay.get(postion).getImgUrl()).asBitmap().into(lockAlbumArtTarget);
        mNotificationManager.notify(123, mNotification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // the system may restart the service with a null intent
        if (intent != null && intent.getAction() != null && !intent.getAction().isEmpty()) {
            // In full screen the activity owns playback, so the play toggle is forwarded to it as
            // a broadcast.
            if (intent.getAction().equals("ACTION_NOTIFI_PLAY")) {
                if (!PreferenceUtil.isFullScreen(mContext, "TAG_FULL_SCREEN")) {
                    if (PreferenceUtil.isVideoPlaying(mContext, "TAG_STATUS_VIDEO_SWIPE")) {
                        mLayoutYoutubeWebView.pauseVideo();
                    } else {
                        mLayoutYoutubeWebView.playVideo();
                    }
                } else {
                    Intent intentn = new Intent("ACTION_NOTIFI_PLAY_FULL_SCREEN");
                    sendBroadcast(intentn);
                }
            } else if (intent.getAction().equals("ACTION_NOTIFI_EXIT")) {
                // Pauses at once. The teardown runs 200 ms later, after the full-screen activity
                // has been told to close.
                mLayoutYoutubeWebView.pauseVideo();
                if (PreferenceUtil.isFullScreen(mContext, "TAG_FULL_SCREEN")) {
                    finishFullScreen();
                }
                mHandlerDifferent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mLayoutYoutubeWebView.detach();
                        mLayoutYoutubeWebView.loadPage("");
                        PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_LOOP", false);
                        PreferenceUtil.setPlayMode(mContext, "TAG_PLAY_RANDOM", false);
                        removeFloatingView();
                        if (mLayoutPlayVideo.getParent() != null) {
                            mPlayVideoViewManager.removeView(mLayoutPlayVideo);
                        }
                        // stopSelf leads to onDestroy. cancelAll then removes the notification.
                        stopSelf();
                        mNotificationManager.cancelAll();
                    }
                }, 200);


            } else if (intent.getAction().equals("ACTION_NOTIFI_NEXT")) {
                if (!PreferenceUtil.isFullScreen(mContext, "TAG_FULL_SCREEN")) {
                    if (mPosition < listVideoPlay.size() - 1) {
                        mPosition++;
                        mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                        mLayoutYoutubeWebView.playVideo();
                        updateNotifi();
                    }
                } else {
                    // In full screen the service advances mPosition and broadcasts; the activity
                    // loads the song.
                    if (mPosition < listVideoPlay.size() - 1) {
                        mPosition++;
                        Intent mIntentNext = new Intent("ACTION_NOTIFI_NEXT_FULL_SCREEN");
                        sendBroadcast(mIntentNext);
                    }
                }

            } else if (intent.getAction().equals("ACTION_NOTIFI_PREV")) {
                if (!PreferenceUtil.isFullScreen(mContext, "TAG_FULL_SCREEN")) {
                    if (mPosition > 0) {
                        mPosition--;
                        mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                        mLayoutYoutubeWebView.playVideo();
                        updateNotifi();
                    }
                } else {
                    // Mirrors next: the index moves back and the activity is told by broadcast.
                    if (mPosition > 0) {
                        mPosition--;
                        Intent mIntentPrev = new Intent("ACTION_NOTIFI_PREV_FULL_SCREEN");
                        sendBroadcast(mIntentPrev);
                    }
                }

            }
        }
        // Returns the Service default, which is START_STICKY, so the system may restart the
        // service without an intent.
        return super.onStartCommand(intent, flags, startId);

    }

    /*
    * Callbacks from the webview script
    * */
    @JavascriptInterface
    public void showPlayerState(int playerState) {
        // Called on the WebView's JavaScript bridge thread, not the main thread, so all view work
        // is posted to handlers. Handled codes are 3 (buffering), 1 (playing), 2 (paused) and 0
        // (ended); other codes are only logged.
        Log.e("TAG", "onBigshowPlayerState: " + playerState);
        // A state that arrives after the service is destroyed, such as the pause sent as it
        // stops, would post its notification again.
        if (playVideoService != this) return;
        // Clears both labels and the seek bar until the next poll and duration reports arrive.
        if (playerState == 3) {
            Log.d("VIDEO", "VIDEO_BUFFERING");
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    txvPartialPlayVideoTimeCurrent.setText("00:00");
                    skbPartialPlayVideo.setProgress(0);
                    txvPartialVideoMaxTime.setText("00:00");
                }
            });

        }
        if (playerState == 1) {
            // Stored at once on the bridge thread, so the play toggle and the screen-off handler
            // see the new state.
            PreferenceUtil.setVideoPlaying(this, "TAG_STATUS_VIDEO_SWIPE", true);
            Log.d("VIDEO", "VIDEO_PLAYING");
            mHandlerDifferent.post(new Runnable() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void run() {
                    imgPartialPlayVideo__Play.setBackground(getResources().getDrawable(R.drawable.ic_control_video_play));

                    // Requested on each change to playing, so each new video's length updates the
                    // maximum label and seek bar.
                    mLayoutYoutubeWebView.loadPage(JavaScriptUtil.getTotalDuration());
                    views.setImageViewResource(R.id.notify_lock_play, R.drawable.ic_notifi_play);
                    bigViews.setImageViewResource(R.id.notify_big_play, R.drawable.ic_notifi_play);
                    mNotificationManager.notify(123, mNotification);

                }
            });

        }
        if (playerState == 2) {
            Log.d("VIDEO", "VIDEO_PAUSE");
            mHandlerDifferent.post(new Runnable() {
                @Override
                public void run() {
                    imgPartialPlayVideo__Play.setBackground(getResources().getDrawable(R.drawable.ic_control_video_pause));
                    views.setImageViewResource(R.id.notify_lock_play, R.drawable.ic_notifi_pause);
                    bigViews.setImageViewResource(R.id.notify_big_play, R.drawable.ic_notifi_pause);
                    mNotificationManager.notify(123, mNotification);

                }
            });
            // Written on the bridge thread, possibly before the posted icon change runs.
            PreferenceUtil.setVideoPlaying(this, "TAG_STATUS_VIDEO_SWIPE", false);

        }
        if (playerState == 0) {
            Log.d("VIDEO", "VIDEO_END");
            // These locals hide the fields, so the stored preferences decide the next song here.
            boolean isLoop = PreferenceUtil.isLoopMode(mContext, "TAG_PLAY_LOOP");
            boolean isRandom = PreferenceUtil.isRandomMode(mContext, "TAG_PLAY_RANDOM");
            if (!isLoop) {
                if (!isRandom) {
                    // Without loop or shuffle, playback stops after the last song. For example,
                    // with 3 songs and mPosition 2 the method returns and nothing is posted.
                    if (mPosition < listVideoPlay.size() - 1) {
                        mPosition++;
                        mHandlerDifferent.post(new Runnable() {
                            @Override
                            public void run() {
                                updateNotifi();
                                // The panel's list exists only once onFloatingViewClicked has
                                // created it; the next video loads either way.
                                if (mListVideoPlayWindowMangerAdapters != null) {
                                    mListVideoPlayWindowMangerAdapters.setSelectedPosition(mPosition);
                                    mListVideoPlayWindowMangerAdapters.notifyDataSetChanged();
                                }
                                mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                                mLayoutYoutubeWebView.playVideo();

                            }
                        });
                    } else {
                        return;
                    }
                } else {
                    int length = listVideoPlay.size();
                    Random rand = new Random();
                    int nextPosition = 0;
                    // a single-item list has no other position to pick
                    do {
                        // Draws again whenever it picks the current song. For example, with length
                        // 4 and mPosition 1, draws continue until one gives 0, 2 or 3.
                        nextPosition = rand.nextInt(length);
                    } while (mPosition == nextPosition && length > 1);
                    mPosition = nextPosition;
                    mHandlerDifferent.post(new Runnable() {
                        @Override
                        public void run() {
                            updateNotifi();
                            if (mListVideoPlayWindowMangerAdapters != null) {
                                mListVideoPlayWindowMangerAdapters.setSelectedPosition(mPosition);
                                mListVideoPlayWindowMangerAdapters.notifyDataSetChanged();
                            }
                            mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                            mLayoutYoutubeWebView.playVideo();

                        }
                    });
                }
            } else {
                // Loop mode leaves mPosition unchanged and reloads the same video, the last one too.
                if (mPosition < listVideoPlay.size()) {
                    mHandlerDifferent.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mListVideoPlayWindowMangerAdapters != null) {
                                mListVideoPlayWindowMangerAdapters.setSelectedPosition(mPosition);
                                mListVideoPlayWindowMangerAdapters.notifyDataSetChanged();
                            }
                            mLayoutYoutubeWebView.loadPage(JavaScriptUtil.loadVideoScript(listVideoPlay.get(mPosition).getVideoId()));
                            mLayoutYoutubeWebView.playVideo();
                        }
                    });
                } else {
                    return;
                }

            }

        }

    }

    @JavascriptInterface
    public void onBigCurrentTimeVideoChanged(int newCurrent) {
        // Set on the bridge thread. The posted runnable reads the field when it runs, so it shows
        // the newest value.
        mCurrentTime = newCurrent;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setTextTimeCurrent(mCurrentTime);
            }
        });

    }

    @JavascriptInterface
    public void getTotalDuration(int totalDuration) {
        // Stores the length in seconds; the label and the seek bar maximum update on the main
        // thread.
        mTotalDurationTime = totalDuration;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                setTextTimeMax(mTotalDurationTime);
            }
        });

    }

    private void showAlertDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(" ");
        alertDialogBuilder.setMessage("Unfortunately, Youtube's terms of use DO NOT allow us to play videos when the screen is locked.");
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    private void finishFullScreen() {
        // Asks the full-screen activity to close; the exit path sends this only while full screen
        // is active.
        Intent intent = new Intent("ACTION_NOTIFI_CLOSE_FULL_SCREEN");
        sendBroadcast(intent);
    }

}
