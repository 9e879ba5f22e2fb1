/*
 * Drives MainActivity's overlay panels from broadcasts. Each "more" action fills the one shared
 * RecyclerView with its adapter and slides the more panel in. Each "detail" action slides the
 * detail panel in and loads the item whose position or id the sender stored in preferences
 * beforehand, so that value must be saved before the broadcast goes out. The search detail action
 * instead passes the chosen position to PlayVideoService and starts playback in its floating view.
 * All state is read from and written to the activity.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.AlbumAdapter;
import com.calroto.videomusic.freemusic.adapter.HotPlaylistAdapter;
import com.calroto.videomusic.freemusic.adapter.HotTrackAdapter;
import com.calroto.videomusic.freemusic.adapter.SongAdapter2;
import com.calroto.videomusic.freemusic.adapter.TopSingerAdapter;
import com.calroto.videomusic.freemusic.animations.ViewAnimator;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.utils.JavaScriptUtil;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.Data;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;

class MainActivityReceiver extends BroadcastReceiver {
    final MainActivity activity;

    MainActivityReceiver(MainActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onReceive(Context context, Intent intent) {

        // An action that matches no case does nothing.
        switch (intent.getAction()) {
            case "ACTION_DISPLAY_LAYOUT_MORE_TOP_HIT": {
                // An empty list returns early: the panel stays hidden and isMoreShown is left
                // unchanged.
                if (activity.topHitSongs.size() == 0) return;
                activity.moreTitle.setText(R.string.bai_hat_moi);
                activity.isMoreShown = true;
                // The adapter is built once and reused; later openings hand it the current list
                // through setSongs. Both branches set a fresh two-column grid manager because
                // every more panel shares this RecyclerView.
                if (activity.topHitMoreAdapter == null) {
                    activity.topHitMoreAdapter = new SongAdapter2(activity, activity.topHitSongs);
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                    activity.moreRecycler.setAdapter(activity.topHitMoreAdapter);
                    // The same ViewAnimator.animateLayout call with the status bar height, 0 and
                    // 300 opens each panel in this receiver.
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                } else {
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                    activity.topHitMoreAdapter.setSongs(activity.topHitSongs);
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
                    activity.moreRecycler.setAdapter(activity.topHitMoreAdapter);
                }

                break;
            }
            case "ACTION_DISPLAY_LAYOUT_MORE_TRACK_HOT": {
                if (activity.trackHotSongs.size() == 0) return;
                activity.isMoreShown = true;
                activity.moreTitle.setText(R.string.nhac_hot);
                if (activity.trackHotMoreAdapter == null) {
                    activity.trackHotMoreAdapter = new HotTrackAdapter(activity,activity.trackHotSongs);
                    // Hot tracks use a vertical linear list instead of a grid.
                    activity.moreRecycler.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
                    activity.moreRecycler.setAdapter(activity.trackHotMoreAdapter);
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                } else {
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                    activity.trackHotMoreAdapter.setSongs(activity.trackHotSongs);
                    activity.moreRecycler.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
                    activity.moreRecycler.setAdapter(activity.trackHotMoreAdapter);
                }
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_MORE_GLOBAL_CHART": {
                if (activity.globalCharts.size() == 0) return;
                activity.isMoreShown = true;
                activity.moreTitle.setText(R.string.bang_xep_hang);
                if (activity.globalChartAdapter == null) {
                    activity.globalChartAdapter = new AlbumAdapter(activity,activity.globalCharts);
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity,2));
                    activity.moreRecycler.setAdapter(activity.globalChartAdapter);
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                } else {
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                    activity.globalChartAdapter.setCharts(activity.globalCharts);
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity,2));
                    activity.moreRecycler.setAdapter(activity.globalChartAdapter);
                }
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_MORE_TOP_SINGER": {
                if (activity.topSingers.size() == 0) return;
                activity.isMoreShown = true;
                activity.moreTitle.setText(R.string.top_singer);
                if (activity.topSingerMoreAdapter == null) {
                    activity.topSingerMoreAdapter = new TopSingerAdapter(activity,activity.topSingers);
                    // Singers use a three-column grid, unlike the two-column panels.
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity,3));
                    activity.moreRecycler.setAdapter(activity.topSingerMoreAdapter);
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                } else {
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                    activity.topSingerMoreAdapter.setSingers(activity.topSingers);
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity,3));
                    activity.moreRecycler.setAdapter(activity.topSingerMoreAdapter);
                }
                break;
            }
            case "DISPLAY_MORE_HOT_PLAY_LIST": {
                if (activity.hotPlayLists.size() == 0) return;
                activity.isMoreShown = true;
                // The index comes from the preference stored before the broadcast, defaulting to
                // 0. It has to lie within hotPlayLists, otherwise get() throws
                // IndexOutOfBoundsException.
                activity.hotPlaylistIndex = PreferenceUtil.getMoreHotPlaylistPosition(activity,"TAG_POSITION_CLICK_MORE_HOT_PLAYLIST",0);
                activity.moreTitle.setText(activity.hotPlayLists.get(activity.hotPlaylistIndex).getTitle());
                if (activity.hotPlaylistMoreAdapter == null) {
                    // The adapter shows only the data items of the selected playlist group, not
                    // all groups.
                    activity.hotPlaylistMoreAdapter = new HotPlaylistAdapter(activity,activity.hotPlayLists.get(activity.hotPlaylistIndex).getData());
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity,2));
                    activity.moreRecycler.setAdapter(activity.hotPlaylistMoreAdapter);
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                } else {
                    ViewAnimator.animateLayout(activity.loadMoreLayout, activity.statusBarHeight,0,300);
                    activity.hotPlaylistMoreAdapter.setItems(activity.hotPlayLists.get(activity.hotPlaylistIndex).getData());
                    activity.moreRecycler.setLayoutManager(new GridLayoutManager(activity,2));
                    activity.moreRecycler.setAdapter(activity.hotPlaylistMoreAdapter);
                }
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_DETAIL": {
                // The playlist id comes from preferences, yet this case still needs hotPlayLists
                // loaded for the title lookup below.
                if (activity.hotPlayLists.size() == 0) return;
                activity.isDetailShown = true;
                String playlistId = PreferenceUtil.getPlaylistId(activity, "TAG_PLAYLIST_ID");
                // A playlist opens from its tab row as well as from the more panel: find its title by id.
                for (HotPlayList hotPlayList : activity.hotPlayLists)
                    for (Data playlist : hotPlayList.getData())
                        if (playlistId.equals(playlist.getPlaylistid())) activity.detailTitle.setText(playlist.getTitle());
                // If no id matches, the title keeps its previous text, but loadCategory still runs
                // with the stored id.
                activity.loadCategory(playlistId);
                ViewAnimator.animateLayout(activity.detailLayout, activity.statusBarHeight,0,300);
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_DETAIL_GLOBAL_CHART": {
                // Unlike the "more" cases, the three detail cases below open the panel without
                // checking any list for emptiness.
                activity.isDetailShown = true;
                ViewAnimator.animateLayout(activity.detailLayout, activity.statusBarHeight,0,300);
                // The stored index is assigned before loadGlobalChartDetail is called, so it is
                // already in place when that method runs.
                activity.chartIndex = PreferenceUtil.getGlobalChartPosition(activity, "TAG_POSITION_ITEM_GLOBAL_CHART", 0);
                activity.loadGlobalChartDetail();
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_DETAIL_TOP_SINGER": {
                activity.isDetailShown = true;
                ViewAnimator.animateLayout(activity.detailLayout, activity.statusBarHeight,0,300);
                // This follows the same pattern: first the stored position, defaulting to 0, then
                // the load call.
                activity.topSingerIndex = PreferenceUtil.getTopSingerPosition(activity, "TAG_POSITION_ITEM_TOP_SINGER", 0);
                activity.loadTopSingerDetail();
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_DETAIL_SINGER": {
                activity.isDetailShown = true;
                ViewAnimator.animateLayout(activity.detailLayout, activity.statusBarHeight,0,300);
                activity.singerIndex = PreferenceUtil.getTabSingerPosition(activity, "TAG_POSITION_ITEM_TAB_SINGER", 0);
                activity.loadSingerDetail();
                break;
            }
            case "ACTION_DISPLAY_LAYOUT_DETAIL_SEARCH": {
                activity.isDetailShown = true;
                // This is the position SearchItemRunnable saved just before sending this
                // broadcast, defaulting to 0.
                activity.searchPosition = PreferenceUtil.getSearchPosition(activity, "TAG_POSITION_ITEM_SEARCH", 0);
                // Nothing plays when the service instance is not available.
                if (PlayVideoService.getInstace()!=null) {
                    // With an existing web view, the player HTML is loaded; otherwise a script
                    // page is loaded through loadPage. Both branches first set the service
                    // position and attach the view to the floating window, and both use the video
                    // id at searchPosition in the service's play list.
                    if (PlayVideoService.getInstace().getYoutubeWebView()!=null) {
                        PlayVideoService.getInstace().setPosition(activity.searchPosition);
                        PlayVideoService.getInstace().addYoutubeViewToFloating();
                        PlayVideoService.getInstace().getYoutubeWebView().loadHtml(JavaScriptUtil.getVideoHTML(PlayVideoService.getInstace().getListVideoPlay().get(activity.searchPosition).getVideoId()));
                    } else {
                        PlayVideoService.getInstace().setPosition(activity.searchPosition);
                        PlayVideoService.getInstace().addYoutubeViewToFloating();
                        PlayVideoService.getInstace().getYoutubeWebView().loadPage(JavaScriptUtil.loadVideoScript(PlayVideoService.getInstace().getListVideoPlay().get(activity.searchPosition).getVideoId()));
                    }
                    // Playback starts and the notification is refreshed after either kind of load.
                    PlayVideoService.getInstace().getYoutubeWebView().playVideo();
                    PlayVideoService.getInstace().updateNotifi();

                }
                break;
            }

        }
    }
}
