package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;

import e.av;

import java.util.ArrayList;

class TrackHotCallback implements e.j<ArrayList<Song>> {


    private final MainActivity activity;

    TrackHotCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ArrayList<Song>> call, av<ArrayList<Song>> response) {
        if (response.a()) {
            if (response.c() == null) {
                activity.detailItems.addAll(response.b());
                if (HomePartial.getInstance() != null) {
                    HomePartial.getInstance().setTrackHot(response.b());
                }
            }
        }
    }

    @Override
    public void a(e.g<ArrayList<Song>> call, Throwable t) {

    }
}
