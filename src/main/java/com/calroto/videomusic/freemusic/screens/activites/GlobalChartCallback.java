/*
 * Retrofit callback that appends fetched global charts to MainActivity's list and, when the home
 * tab view instance exists, passes the same list to it; failures are ignored.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class GlobalChartCallback implements Callback<ArrayList<GlobalChart>> {
    final MainActivity activity;

    GlobalChartCallback(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<ArrayList<GlobalChart>> call, Response<ArrayList<GlobalChart>> response) {
        // Only a successful response without an error body is used, and its items are appended
        // rather than replacing the list, so each success grows it.
        if (response.isSuccessful() && response.errorBody() == null) {
            activity.globalCharts.addAll(response.body());
            if (HomePartial.getInstance()!=null) {
                HomePartial.getInstance().setGlobalChart(response.body());
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<GlobalChart>> call, Throwable t) {

    }
}
