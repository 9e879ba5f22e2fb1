package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.adapter.SongAdapter;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;

import e.av;

import java.util.ArrayList;

class VideoListCallback implements e.j<ArrayList<Song>> {


    private final MainActivity activity;

    VideoListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ArrayList<Song>> call, av<ArrayList<Song>> response) {
        if (response.a()) {
            if (response.c() == null) {

                activity.trackHots.clear();
                activity.trackHots.addAll(response.b());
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
    public void a(e.g<ArrayList<Song>> call, Throwable t) {

    }
}
