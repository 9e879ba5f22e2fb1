/*
 * Top level of a search answer: Gson fills the list from the JSON array under items, and leaves it
 * null rather than empty when that key is absent, so callers check it before iterating.
 */
package com.calroto.videomusic.freemusic.webservices.search.resultsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model for a keyword search answer; its results are under "items".
 */
public class ParentResultSearch {

    @Expose
    @SerializedName("items")
    private ArrayList<ItemResultSearch> itemResultSearches;

    /**
     * Returns the field itself, so changes made by a caller show in this model.
     */
    public ArrayList<ItemResultSearch> getItemResultSearches() {
        return itemResultSearches;
    }
}
