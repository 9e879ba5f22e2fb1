/*
 * Retrofit callback that appends the fetched singer lists to MainActivity's list and, when the
 * singer tab view instance exists, passes the same list to it; failures are ignored.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabSinger.SingerPartial;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class SingerListCallback implements Callback<ArrayList<SingerList>> {
    final MainActivity activity;

    SingerListCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<ArrayList<SingerList>> call, Response<ArrayList<SingerList>> response) {
        // Only a successful response without an error body is used, and its items are appended
        // rather than replacing the list, so each success grows it.
        if (response.isSuccessful() && response.errorBody() == null) {
            activity.singers.addAll(response.body());
            if (SingerPartial.getInstance()!=null) {
                SingerPartial.getInstance().setDataSingerList(response.body());
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<SingerList>> call, Throwable t) {

    }
}
