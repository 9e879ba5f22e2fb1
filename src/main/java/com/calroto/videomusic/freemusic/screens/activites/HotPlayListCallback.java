/*
 * Handles the hot-playlist response. On success the playlists are appended to the main activity's
 * list, the no-internet layout is hidden, and the hot-playlist tab, if it exists, gets the new
 * data. A failed request changes nothing, so the no-internet layout keeps its state.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.view.View;

import com.calroto.videomusic.freemusic.views.tabhotplaylist.HotPlayListPartial;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class HotPlayListCallback implements Callback<ArrayList<HotPlayList>> {

    private final MainActivity activity;

    HotPlayListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<HotPlayList>> call, Response<ArrayList<HotPlayList>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                // This appends rather than replaces, so repeated responses add up in hotPlayLists.
                activity.hotPlayLists.addAll(response.body());
                activity.checkInternetLayout.setVisibility(View.INVISIBLE);
                if (HotPlayListPartial.getInstance() != null) {
                    HotPlayListPartial.getInstance().setDataHotPlayList(response.body());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<HotPlayList>> call, Throwable t) {

    }
}
