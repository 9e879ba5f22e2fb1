package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.adapter.SongAdapter;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class VideoListCallback implements Callback<ArrayList<Song>> {


    private final MainActivity activity;

    VideoListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Song>> call, Response<ArrayList<Song>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {

                activity.trackHots.clear();
                activity.trackHots.addAll(response.body());
                if (PlayVideoService.getInstace() != null) {
                    PlayVideoService.getInstace().setListVideoPlay(activity.trackHots);
                }
                if (activity.bannerAdapter == null) {
                    activity.bannerAdapter = new SongAdapter(activity, activity.trackHots);
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.bannerAdapter);
                } else {

                    activity.bannerAdapter.setSongs(activity.trackHots);
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.bannerAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Song>> call, Throwable t) {

    }
}
