package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabSinger.SingerPartial;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import e.av;
import e.g;
import e.j;

import java.util.ArrayList;

class SingerListCallback implements j<ArrayList<SingerList>> {
    final MainActivity activity;

    SingerListCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(g<ArrayList<SingerList>> call, av<ArrayList<SingerList>> response) {
        if (response.a() && response.c() == null) {
            activity.singers.addAll(response.b());
            if (SingerPartial.getInstance()!=null) {
                SingerPartial.getInstance().setDataSingerList(response.b());
            }
        }
    }

    @Override
    public void a(g<ArrayList<SingerList>> call, Throwable t) {

    }
}
