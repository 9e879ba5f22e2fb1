package com.calroto.videomusic.freemusic.webservices.hotplaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for one hot playlist group, as returned by getHotPlayLists. Its playlists are nested
 * under "data".
 */
public class HotPlayList {

    @Expose
    @SerializedName("data")
    private ArrayList<Data> data ;
    @Expose
    @SerializedName("status_running")
    private String status_running;
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("categoryid")
    private String categoryid;

    /**
     * @return The data
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * @return The status_running
     */
    public String getStatus_running() {
        return status_running;
    }

    /**
     * @param status_running The status_running
     */
    public void setStatus_running(String status_running) {
        this.status_running = status_running;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The _id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The categoryid
     */
    public String getCategoryid() {
        return categoryid;
    }

    /**
     * @param categoryid The categoryid
     */
    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }


}
