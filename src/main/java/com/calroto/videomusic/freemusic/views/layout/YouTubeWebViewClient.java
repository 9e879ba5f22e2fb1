package com.calroto.videomusic.freemusic.views.layout;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class YouTubeWebViewClient extends WebViewClient {
    final LayoutYouTubeWebView webView;

    YouTubeWebViewClient(LayoutYouTubeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
