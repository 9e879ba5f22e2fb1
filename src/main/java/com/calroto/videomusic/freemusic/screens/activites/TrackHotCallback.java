/*
 * Appends a successful hot-track song response to the main activity's trackHotSongs and, when the
 * home tab exists, passes it the same songs through setTrackHot. Nothing is cleared first, so
 * repeated responses add up, and failures leave the list unchanged.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class TrackHotCallback implements Callback<ArrayList<Song>> {


    private final MainActivity activity;

    TrackHotCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Song>> call, Response<ArrayList<Song>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                activity.trackHotSongs.addAll(response.body());
                if (HomePartial.getInstance() != null) {
                    HomePartial.getInstance().setTrackHot(response.body());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Song>> call, Throwable t) {

    }
}
