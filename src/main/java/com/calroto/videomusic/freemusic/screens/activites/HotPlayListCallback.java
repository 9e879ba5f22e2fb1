package com.calroto.videomusic.freemusic.screens.activites;

import android.view.View;

import com.calroto.videomusic.freemusic.views.tabhotplaylist.HotPlayListPartial;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;

import e.av;

import java.util.ArrayList;

class HotPlayListCallback implements e.j<ArrayList<HotPlayList>> {

    private final MainActivity activity;

    HotPlayListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ArrayList<HotPlayList>> call, av<ArrayList<HotPlayList>> response) {
        if (response.a()) {
            if (response.c() == null) {
                activity.hotPlayLists.addAll(response.b());
                activity.checkInternetLayout.setVisibility(View.INVISIBLE);
                if (HotPlayListPartial.getInstance() != null) {
                    HotPlayListPartial.getInstance().setDataHotPlayList(response.b());
                }
            }
        }
    }

    @Override
    public void a(e.g<ArrayList<HotPlayList>> call, Throwable t) {

    }
}
