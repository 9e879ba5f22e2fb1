package com.calroto.videomusic.freemusic.webservices.hotplaylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one playlist inside a HotPlayList's data array. All values stay Strings as
 * received, including the status flags, so callers compare text rather than booleans. A key
 * missing from the JSON leaves its field null.
 */
public class Data {

    /**
     * The JSON key "_id" maps to id_data, unlike HotPlayList, which uses id.
     */
    @Expose
    @SerializedName("_id")
    private String id_data;
    /**
     * This value is sent to MusicApi.getPlaylistSongs as playlistid.
     */
    @Expose
    @SerializedName("playlistid")
    private String playlistid;
    @Expose
    @SerializedName("status_hot_running")
    private String status_hot_running;
    @Expose
    @SerializedName("status_hot")
    private String status_hot;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("status_running")
    private String status_running;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * @return The id_data
     */
    public String getId_data() {
        return id_data;
    }

    /**
     * @param id_data The _id
     */
    public void setId_data(String id_data) {
        this.id_data = id_data;
    }

    /**
     * @return The playlistid
     */
    public String getPlaylistid() {
        return playlistid;
    }

    /**
     * @param playlistid The playlistid
     */
    public void setPlaylistid(String playlistid) {
        this.playlistid = playlistid;
    }

    /**
     * @return The status_hot_running
     */
    public String getStatus_hot_running() {
        return status_hot_running;
    }

    /**
     * @param status_hot_running The status_hot_running
     */
    public void setStatus_hot_running(String status_hot_running) {
        this.status_hot_running = status_hot_running;
    }

    /**
     * @return The status_hot
     */
    public String getStatus_hot() {
        return status_hot;
    }

    /**
     * @param status_hot The status_hot
     */
    public void setStatus_hot(String status_hot) {
        this.status_hot = status_hot;
    }

    /**
     * @return The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description The description
     */
    public void setDescription(String description) {
        this.description = description;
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
     * @return The imgUrl
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * @param imgUrl The imgUrl
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}
