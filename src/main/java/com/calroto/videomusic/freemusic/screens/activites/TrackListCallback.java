package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.adapter.DetailAdapter;
import com.calroto.videomusic.freemusic.data.Song;

import e.av;

import java.util.ArrayList;

class TrackListCallback implements e.j<ArrayList<Song>> {


    private final MainActivity activity;

    TrackListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ArrayList<Song>> call, av<ArrayList<Song>> response) {
        if (response.a()) {
            if (response.c() == null) {
                activity.topHits.clear();
                activity.topHits.addAll(response.b());
                if (activity.trackAdapter == null) {
                    activity.trackAdapter = new DetailAdapter(activity, response.b());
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
    public void a(e.g<ArrayList<Song>> call, Throwable t) {

    }
}
