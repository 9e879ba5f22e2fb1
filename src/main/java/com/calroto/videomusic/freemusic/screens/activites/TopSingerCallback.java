/*
 * Retrofit callback that appends fetched top singers to MainActivity's list and, when the home tab
 * view instance exists, passes the same list to it; failures are ignored.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class TopSingerCallback implements Callback<ArrayList<TopSinger>> {
    final MainActivity activity;

    TopSingerCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<ArrayList<TopSinger>> call, Response<ArrayList<TopSinger>> response) {
        // Only a successful response without an error body is used, and its items are appended
        // rather than replacing the list, so each success grows it.
        if (response.isSuccessful() && response.errorBody() == null) {
            activity.topSingers.addAll(response.body());
            if (HomePartial.getInstance()!=null) {
                HomePartial.getInstance().setTopSinger(response.body());
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<TopSinger>> call, Throwable t) {

    }
}
