/*
 * Builds the player page for one video and then drives it through script URLs. Each other method
 * returns a "javascript:" string that calls a page function by name, so names must match on both
 * sides. The page's getCurrentTime and getDuration return nothing to the caller; they push their
 * values to the bridge object instead.
 */
package com.calroto.videomusic.freemusic.utils;

/**
 * The YouTube iframe player page and the "javascript:" calls into it. The page reports to the
 * object added to the web view as "WebView": player states, the current time and the duration,
 * both in whole seconds.
 */
public class JavaScriptUtil {

    /**
     * The iframe API script loads last and then calls onYouTubeIframeAPIReady, which builds the
     * player in the div. onReady starts playback, and each state change passes its numeric state
     * to showPlayerState.
     */
    public static String getVideoHTML(String videoId) {
        return "<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>html,body,#player{margin:0;width:100%;height:100%;background:#000}</style>"
                + "</head><body><div id=\"player\"></div><script>"
                + "var player;"
                + "function onYouTubeIframeAPIReady(){player=new YT.Player('player',{width:'100%',height:'100%',"
                + "videoId:'" + videoId + "',playerVars:{autoplay:1,controls:0,playsinline:1,rel:0},"
                + "events:{onReady:function(e){e.target.playVideo();},"
                + "onStateChange:function(e){WebView.showPlayerState(e.data);}}});}"
                + "function playVideo(){player.playVideo();}"
                + "function pauseVideo(){player.pauseVideo();}"
                + "function loadVideo(id){player.loadVideoById(id);}"
                + "function seekTo(seconds,allowSeekAhead){player.seekTo(seconds,allowSeekAhead);}"
                + "function getCurrentTime(){WebView.onBigCurrentTimeVideoChanged(Math.floor(player.getCurrentTime()));}"
                + "function getDuration(){WebView.getTotalDuration(Math.floor(player.getDuration()));}"
                + "</script><script src=\"https://www.youtube.com/iframe_api\"></script></body></html>";
    }

    /**
     * These calls work only once the page has built the player; before that, player is undefined
     * in the page.
     */
    public static String playVideoScript() {
        return "javascript:playVideo()";
    }

    public static String pauseVideoScript() {
        return "javascript:pauseVideo()";
    }

    public static String loadVideoScript(String videoId) {
        return "javascript:loadVideo('" + videoId + "')";
    }

    /**
     * Example: seekTo(90, true) gives "javascript:seekTo(90,true)", because Java's boolean text is
     * also the JavaScript literal.
     */
    public static String seekTo(int seconds, boolean allowSeekAhead) {
        return "javascript:seekTo(" + seconds + "," + allowSeekAhead + ")";
    }

    /**
     * The time arrives later through onBigCurrentTimeVideoChanged, floored to whole seconds, so
     * 12.7 arrives as 12.
     */
    public static String getCurrentDuration() {
        return "javascript:getCurrentTime()";
    }

    public static String getTotalDuration() {
        return "javascript:getDuration()";
    }
}
