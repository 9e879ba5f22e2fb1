/*
 * Read-only Gson holder for the keys name and imgUrl; with no setters, values come only from
 * parsing, and missing keys leave their getters returning null.
 */
package com.calroto.videomusic.freemusic.webservices.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one singer: a name and a picture.
 */
public class TopSinger {

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
