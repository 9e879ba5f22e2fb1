package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;

import e.av;
import e.g;
import e.j;

import java.util.ArrayList;

class GlobalChartCallback implements j<ArrayList<GlobalChart>> {
    final MainActivity activity;

    GlobalChartCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(g<ArrayList<GlobalChart>> call, av<ArrayList<GlobalChart>> response) {
        if (response.a() && response.c() == null) {
            activity.globalCharts.addAll(response.b());
            if (HomePartial.getInstance()!=null) {
                HomePartial.getInstance().setGlobalChart(response.b());
            }
        }
    }

    @Override
    public void a(g<ArrayList<GlobalChart>> call, Throwable t) {

    }
}
