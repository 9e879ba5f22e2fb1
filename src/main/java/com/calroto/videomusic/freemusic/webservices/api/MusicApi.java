package com.calroto.videomusic.freemusic.webservices.api;

import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.webservices.banner.listBanner;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ParentResultSearch;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import e.b.f;
import e.b.t;
import e.g;

import java.util.ArrayList;

/**
 * Most calls share one path and differ only by the action argument passed in.
 */
public interface MusicApi {
    // HOT PLAYLIST
    @f(a = "service/index.php?index=music2")
    e.g<ArrayList<HotPlayList>> getHotPlayLists(@e.b.t(a = "action") String action);

    // SINGER
    @f(a = "service/index.php?index=music2")
    e.g<ArrayList<SingerList>> getSingerList(@e.b.t(a = "action") String action);

    // song
    @f(a = "service/index.php?index=music2")
    e.g<ArrayList<Song>> getSongListByAction(@e.b.t(a = "action") String action);

    @f(a = "service/index.php?index=music2")
    e.g<ArrayList<Song>> getFeaturedSongs(@e.b.t(a = "action") String action);

    // HOME GLOBAL CHART
    @f(a = "service/index.php?index=music2")
    e.g<ArrayList<GlobalChart>> getGlobalCharts(@e.b.t(a = "action") String action);

    // HOME TOP SINGER
    @f(a = "service/index.php?index=music2")
    e.g<ArrayList<TopSinger>> getTopSingers(@e.b.t(a = "action") String action);

    // Songs of a playlist
    @f(a = "service/index.php?index=music2&action=songplaylist")
    e.g<ArrayList<Song>> getPlaylistSongs(@e.b.t(a = "playlistid") String playlistid);




    // Songs of a chart
    @f(a = "service/index.php?index=music&action=songchart")
    e.g<ArrayList<Song>> getChartSongs(@e.b.t(a = "chartsid") String chartsid);
    // SearchKey
    @f(a = "service/index.php?index=music2&action=searchKeyword2")
    g<ParentResultSearch> searchKeyword(@e.b.t(a = "q") String keyword);

    //banner
    @f(a = "service/index.php?index=music2")
    g<ArrayList<listBanner>> getBanners(@e.b.t(a = "action") String action);

}
