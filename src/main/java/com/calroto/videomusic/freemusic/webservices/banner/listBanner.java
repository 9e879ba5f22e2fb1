/*
 * Plain holder that Gson fills from four JSON keys and that is read back only through its getters;
 * a key absent from the JSON leaves its field null, and the matching getter then returns null.
 */
package com.calroto.videomusic.freemusic.webservices.banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one slide of the home banner; video_id is the video it plays.
 */
public class listBanner {

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;
    @Expose
    @SerializedName("video_id")
    private String video_id;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideo_id() {
        return video_id;
    }
}
