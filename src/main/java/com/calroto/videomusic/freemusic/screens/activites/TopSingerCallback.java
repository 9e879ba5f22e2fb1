package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;

import e.av;
import e.g;
import e.j;

import java.util.ArrayList;

class TopSingerCallback implements j<ArrayList<TopSinger>> {
    final MainActivity activity;

    TopSingerCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(g<ArrayList<TopSinger>> call, av<ArrayList<TopSinger>> response) {
        if (response.a() && response.c() == null) {
            activity.topSingers.addAll(response.b());
            if (HomePartial.getInstance()!=null) {
                HomePartial.getInstance().setTopSinger(response.b());
            }
        }
    }

    @Override
    public void a(g<ArrayList<TopSinger>> call, Throwable t) {

    }
}
