/*
 * Mirrors the nested JSON of one result as four classes, and Gson fills each level from the key
 * named on its field. A caller reaches the picture through
 * getSnippet().getThumbnails().getHigh().getUrl(). Any level missing from the JSON stays null, so
 * each step of that chain can return null and must be checked before the next.
 */
package com.calroto.videomusic.freemusic.webservices.search.resultsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one search result: id.videoId, snippet.title, snippet.description and
 * snippet.thumbnails.high.url.
 */
public class ItemResultSearch {

    @Expose
    @SerializedName("id")
    private Id id;
    @Expose
    @SerializedName("snippet")
    private Snippet snippet;

    public Id getId() {
        return id;
    }

    public Snippet getSnippet() {
        return snippet;
    }

    /**
     * Static nested, so Gson can create it without an enclosing instance; the same holds for the
     * three classes below.
     */
    public static class Id {

        @Expose
        @SerializedName("videoId")
        private String videoId;

        public String getVideoId() {
            return videoId;
        }
    }

    public static class Snippet {

        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("description")
        private String description;
        @Expose
        @SerializedName("thumbnails")
        private Thumbnails thumbnails;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public Thumbnails getThumbnails() {
            return thumbnails;
        }
    }

    public static class Thumbnails {

        @Expose
        @SerializedName("high")
        private High high;

        public High getHigh() {
            return high;
        }
    }

    public static class High {

        @Expose
        @SerializedName("url")
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
