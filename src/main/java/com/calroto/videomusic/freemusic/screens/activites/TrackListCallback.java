package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.adapter.DetailAdapter;
import com.calroto.videomusic.freemusic.data.Song;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class TrackListCallback implements Callback<ArrayList<Song>> {


    private final MainActivity activity;

    TrackListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Song>> call, Response<ArrayList<Song>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                activity.topHits.clear();
                activity.topHits.addAll(response.body());
                if (activity.trackAdapter == null) {
                    activity.trackAdapter = new DetailAdapter(activity, response.body());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.trackAdapter);
                } else {
                    activity.trackAdapter.setSongs(activity.topHits);
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.trackAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Song>> call, Throwable t) {

    }
}
