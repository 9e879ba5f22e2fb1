/*
 * Shows a playlist's songs in the main activity's shared detail list. playlistSongs is replaced
 * with the response, then the DetailAdapter is created on first use or given the refreshed list
 * later. Both paths reattach the adapter with a new vertical layout manager, so the detail list
 * shows playlist songs whichever detail view used it before. Failures leave the list as it was.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.adapter.DetailAdapter;
import com.calroto.videomusic.freemusic.data.Song;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class TrackListCallback implements Callback<ArrayList<Song>> {


    private final MainActivity activity;

    TrackListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Song>> call, Response<ArrayList<Song>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {
                activity.playlistSongs.clear();
                activity.playlistSongs.addAll(response.body());
                if (activity.playlistDetailAdapter == null) {
                    // The first adapter gets the response body itself, while later updates pass
                    // playlistSongs; both hold the same songs at this point.
                    activity.playlistDetailAdapter = new DetailAdapter(activity, response.body());
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.playlistDetailAdapter);
                } else {
                    activity.playlistDetailAdapter.setSongs(activity.playlistSongs);
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.playlistDetailAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Song>> call, Throwable t) {

    }
}
