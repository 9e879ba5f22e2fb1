package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;

import e.av;

import java.util.ArrayList;

class BannerCallback implements e.j<ArrayList<listBanner>> {


    private final MainActivity activity;

    BannerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.g<ArrayList<listBanner>> call, av<ArrayList<listBanner>> response) {
        if (response.a()) {
            if (response.c() == null) {
                activity.banners.addAll(response.b());
                if (HomePartial.getInstance() != null) {
                    HomePartial.getInstance().setBanner(response.b());
                }
            }
        }
    }

    @Override
    public void a(e.g<ArrayList<listBanner>> call, Throwable t) {

    }
}
