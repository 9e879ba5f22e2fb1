/*
 * Shows chart songs in the main activity's shared detail list. chartSongs is replaced with the
 * response and handed to the playback service as its play list when the service exists. The songs
 * are then shown through a SongAdapter made on first use and updated afterwards. Both paths
 * reattach the adapter with a new vertical layout manager, and failures change nothing.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.adapter.SongAdapter;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

class VideoListCallback implements Callback<ArrayList<Song>> {


    private final MainActivity activity;

    VideoListCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ArrayList<Song>> call, Response<ArrayList<Song>> response) {
        if (response.isSuccessful()) {
            if (response.errorBody() == null) {

                // Clearing first keeps only this response's songs, so the service and the adapter
                // both get the current chart.
                activity.chartSongs.clear();
                activity.chartSongs.addAll(response.body());
                if (PlayVideoService.getInstace() != null) {
                    PlayVideoService.getInstace().setListVideoPlay(activity.chartSongs);
                }
                // A null adapter means no chart response has been shown yet, so one is built over
                // chartSongs.
                if (activity.chartDetailAdapter == null) {
                    activity.chartDetailAdapter = new SongAdapter(activity, activity.chartSongs);
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.chartDetailAdapter);
                } else {

                    activity.chartDetailAdapter.setSongs(activity.chartSongs);
                    activity.detailRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                    activity.detailRecycler.setAdapter(activity.chartDetailAdapter);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ArrayList<Song>> call, Throwable t) {

    }
}
