/*
 * Hosts a YouTube player page in a WebView. create inflates it from partial_wbv_youtube and
 * configures it; attachTo and detach move it into and out of a container; play, pause and the
 * duration calls each pass a script string from JavaScriptUtil to loadUrl. The most recently
 * constructed view is kept in a static field, and detach clears that field. loadHtml also records
 * in preferences that the HTML player was loaded.
 */
package com.calroto.videomusic.freemusic.views.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;

public class LayoutYouTubeWebView extends WebView {
    private ViewGroup parentGroup;
    private Context context;
    private boolean attached;
    /**
     * Every constructor sets this and detach clears it, so getIntance returns null before the
     * first construction and after a detach.
     */
    private static LayoutYouTubeWebView instance;

    public LayoutYouTubeWebView(Context context) {
        super(context);
        this.context = context;
        instance = this;
    }

    public LayoutYouTubeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        instance = this;
    }

    public LayoutYouTubeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        instance = this;
    }

    public static LayoutYouTubeWebView create(Context context) {
        // Inflated with no parent, so the view has no layout params until attachTo applies the
        // full-size ones.
        LayoutYouTubeWebView youTubeWebView = (LayoutYouTubeWebView) LayoutInflater.from(context).inflate(R.layout.partial_wbv_youtube, null);
        youTubeWebView.setupPlayer(context);
        return youTubeWebView;
    }

    private void applyFullSize() {
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    public static LayoutYouTubeWebView getIntance() {
        return instance;
    }

    public void detach() {
        if(getParent() != null) {
            // Removes the view from the container recorded by attachTo, so attachTo must have run
            // first for parentGroup to be set.
            parentGroup.removeView(this);
        }
        instance = null;
        attached = false;
    }

    public void attachTo (ViewGroup viewGroup) {
        // addView is skipped when the view already has a parent, so attaching twice never adds it
        // twice. parentGroup is still set to the group that was passed in.
        if (getParent() == null) {
            viewGroup.addView(this);
        }
        parentGroup = viewGroup;
        attached = true;
        applyFullSize();
        requestLayout();
    }

    public void loadPage(String url) {
        loadUrl(url);
    }

    public void loadHtml(String htmlString) {
        // The flag is written before loading starts.
        PreferenceUtil.setBoolean(context, "TAG_STATUS_LOAD_WEBVIEW_HTML", true);
        // With the player API address as base URL, the HTML's relative references and its origin
        // resolve against that host instead of a data URL.
        loadDataWithBaseURL("https://www.youtube.com/player_api", htmlString, "text/html", null, null);
    }

    public boolean isAttached() {
        return attached;
    }

    public void playVideo() {
        loadPage(JavaScriptUtil.playVideoScript());
    }

    public void pauseVideo() {
        loadPage(JavaScriptUtil.pauseVideoScript());
    }

    /**
     * These return void, so the outcome of the script is not given back to the caller.
     */
    public void getCurrentDuration() { loadPage(JavaScriptUtil.getCurrentDuration()); }

    public void getTotalDuration() { loadPage(JavaScriptUtil.getTotalDuration()); }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @SuppressLint("JavascriptInterface")
    public void setupPlayer(Context context) {
        setBackgroundColor(getResources().getColor(R.color.black_4F4F4F));
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setWebContentsDebuggingEnabled(true);
        }
        setWebChromeClient(new WebChromeClient());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets page media start without a user gesture, so playback can be started by the
            // scripts above. The setting exists only from API 17, hence the version check.
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        getSettings().setDomStorageEnabled(true);
        getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.2; Win64; x64; rv:21.0.0) Gecko/20121011 Firefox/21.0.0");
        addJavascriptInterface(context, "WebView");
        // The client decides which URLs a navigation may follow inside this view.
        setWebViewClient(new YouTubeWebViewClient(this));
    }

}
