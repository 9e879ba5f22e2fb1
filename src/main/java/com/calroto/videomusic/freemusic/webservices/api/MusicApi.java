/*
 * Declares the Retrofit GET requests for one music service endpoint, each returning a Call that
 * has not yet run. Most methods share the path and index=music2 query, and differ only in the
 * action string the caller passes and in the type the response body is read into. The playlist,
 * chart and keyword calls fix the action in the path and take an id or keyword as their query
 * value.
 */
package com.calroto.videomusic.freemusic.webservices.api;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.ArrayList;

public interface MusicApi {
    // HOT PLAYLIST
    @GET("service/index.php?index=music2")
    Call<ArrayList<HotPlayList>> getHotPlayLists(@Query("action") String action);

    // SINGER
    @GET("service/index.php?index=music2")
    Call<ArrayList<SingerList>> getSingerList(@Query("action") String action);

    // song
    @GET("service/index.php?index=music2")
    Call<ArrayList<Song>> getSongListByAction(@Query("action") String action);

    /**
     * Same request and result type as getSongListByAction. Only the action value the caller passes
     * sets them apart.
     */
    @GET("service/index.php?index=music2")
    Call<ArrayList<Song>> getFeaturedSongs(@Query("action") String action);

    // HOME GLOBAL CHART
    @GET("service/index.php?index=music2")
    Call<ArrayList<GlobalChart>> getGlobalCharts(@Query("action") String action);

    // HOME TOP SINGER
    @GET("service/index.php?index=music2")
    Call<ArrayList<TopSinger>> getTopSingers(@Query("action") String action);

    // Songs of a playlist
    @GET("service/index.php?index=music2&action=songplaylist")
    Call<ArrayList<Song>> getPlaylistSongs(@Query("playlistid") String playlistid);




    // Songs of a chart
    @GET("service/index.php?index=music&action=songchart")
    Call<ArrayList<Song>> getChartSongs(@Query("chartsid") String chartsid);
    // SearchKey
    @GET("service/index.php?index=music2&action=searchKeyword2")
    Call<ParentResultSearch> searchKeyword(@Query("q") String keyword);

    //banner
    @GET("service/index.php?index=music2")
    Call<ArrayList<listBanner>> getBanners(@Query("action") String action);

}
