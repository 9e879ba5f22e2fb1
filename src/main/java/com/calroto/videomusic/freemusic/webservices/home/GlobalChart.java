package com.calroto.videomusic.freemusic.webservices.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one chart entry. Every field, status_running included, is kept as a String with
 * no parsing. A field stays null when its key is missing from the JSON.
 */
public class GlobalChart {


    /**
     * The JSON key is "_id", while the Java name is id.
     */
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("status_running")
    private String statusRunning;
    @Expose
    @SerializedName("updateDesc")
    private String updateDesc;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * This value is passed to MusicApi.getChartSongs to fetch the chart's songs.
     */
    @Expose
    @SerializedName("chartsid")
    private String chartsid;

    /**
     * @return The chartsid
     */
    public String getChartsid() {
        return chartsid;
    }

    /**
     * @param Chartsid The chartsid
     */
    public void setChartsid(String Chartsid) {
        this.chartsid = Chartsid;
    }

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The statusRunning
     */
    public String getStatusRunning() {
        return statusRunning;
    }

    /**
     * @param statusRunning The status_running
     */
    public void setStatusRunning(String statusRunning) {
        this.statusRunning = statusRunning;
    }

    /**
     * @return The updateDesc
     */
    public String getUpdateDesc() {
        return updateDesc;
    }

    /**
     * @param updateDesc The updateDesc
     */
    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    /**
     * @return The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @param desc The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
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
}
