/*
 * Limits navigation in LayoutYouTubeWebView to https YouTube hosts, and does nothing when a page
 * finishes loading.
 */
package com.calroto.videomusic.freemusic.views.layout;

import android.net.Uri;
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
        // The view holds the page's JavaScript bridge, so only YouTube's own https pages load in it.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if ("https".equals(uri.getScheme()) && host != null && (host.equals("youtube.com") || host.endsWith(".youtube.com")))
            view.loadUrl(url);
        // Always returns true, so the WebView never navigates by itself; an allowed URL is loaded
        // explicitly and any other is dropped. For example, host m.youtube.com passes, while host
        // notyoutube.com fails because the suffix check needs the leading dot.
        return true;
    }
}
