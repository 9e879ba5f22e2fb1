/*
 * Receives the banner list from a Retrofit request and appends it to the main activity's banners
 * list. When the home tab's view exists, it also gets the same list to show. Failures are ignored
 * and leave banners unchanged.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class BannerCallback implements Callback<ArrayList<listBanner>> {


    private final MainActivity activity;

    BannerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<listBanner>> call, Response<ArrayList<listBanner>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                // addAll appends, so a second response adds to the earlier banners rather than
                // replacing them.
                activity.banners.addAll(response.body());
                if (HomePartial.getInstance() != null) {
                    HomePartial.getInstance().setBanner(response.body());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<listBanner>> call, Throwable t) {

    }
}
