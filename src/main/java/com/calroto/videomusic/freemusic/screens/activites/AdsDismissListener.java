package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.d.AdsListener;

class AdsDismissListener implements AdsListener {


    private final MainActivity activity;

    AdsDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(String state) {
        if (state.equals("ad_back_app")) {
            activity.finish();

            return;
        } else if (state.equals("ad_load_finish_search")) {
            if (SearchActivity.getInstance() != null) {
                SearchActivity.getInstance().updateResultList();
            }
        } else {
            if (state.equals("ad_back_layout_detail")) {
                return;
            } else if (state.equals("ad_back_layout_more")) {
                return;
            } else if (state.equals("run_app")) {
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void onError(String state, String errorCode) {
        if (state.equals("ad_back_app")) {
            activity.finish();

            return;
        } else if (state.equals("ad_load_finish_search")) {
            if (SearchActivity.getInstance() != null) {
                SearchActivity.getInstance().updateResultList();
            }
        } else {
            if (state.equals("ad_back_layout_detail")) {
                return;
            } else if (state.equals("ad_back_layout_more")) {
                return;
            } else if (state.equals("run_app")) {
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void onLoaded(String state) {

    }
}
