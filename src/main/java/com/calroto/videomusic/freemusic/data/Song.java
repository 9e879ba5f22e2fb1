/*
 * Holds one song's text fields for Gson. Each private field maps through @SerializedName to its
 * JSON name, and @Expose marks it for Gson instances built to take exposed fields only. Every
 * value, including the duration, is a string.
 */
package com.calroto.videomusic.freemusic.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one song of the music API. The search and banner code builds songs from other
 * models, passing a single space or an empty string where it has no value.
 */
public class Song {

    /**
     * Field names differ from the JSON names: nameSing reads "name" and nameArtist reads "artist".
     * The annotation value, not the field name, must match the API.
     */
    @Expose
    @SerializedName("name")
    private String nameSing;
    @Expose
    @SerializedName("artist")
    private String nameArtist;
    @Expose
    @SerializedName("imgUrl")
    private String imgUrl;
    @Expose
    @SerializedName("video_id")
    private String videoId;
    /**
     * Kept as text exactly as it arrives; nothing here parses it into a number.
     */
    @Expose
    @SerializedName("duration")
    private String duration;
    @Expose
    @SerializedName("description")
    private String description;

    /**
     * No-argument constructor for Gson; fields stay null until filled or set.
     */
    public Song() {
    }

    /**
     * Argument order is name, artist, image URL, video id, duration, description. All six are
     * strings, so swapped arguments still compile.
     */
    public Song(String nameSing, String nameArtist, String imgUrl, String videoId, String duration, String description) {
        this.nameSing = nameSing;
        this.nameArtist = nameArtist;
        this.imgUrl = imgUrl;
        this.videoId = videoId;
        this.duration = duration;
        this.description = description;
    }

    public String getNameSing() {
        return nameSing;
    }

    public void setNameSing(String nameSing) {
        this.nameSing = nameSing;
    }

    public String getNameArtist() {
        return nameArtist;
    }

    public void setNameArtist(String nameArtist) {
        this.nameArtist = nameArtist;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
