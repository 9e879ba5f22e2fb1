/*
 * Routes the end of an ad by the ad's name: the back-press ad closes the main activity, and the ad
 * shown after a search loads refreshes the search screen's result list. onDismissed and onError
 * apply the same routing, so a failed ad still lets the step behind it run.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import com.calroto.videomusic.freemusic.d.AdsListener;

class AdsDismissListener implements AdsListener {


    private final MainActivity activity;

    AdsDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(String name) {
        // The name must not be null, since equals is called on it.
        if (name.equals("ad_back_app")) {
            activity.finish();

            return;
        } else if (name.equals("ad_load_finish_search")) {
            // The search screen's instance is checked first, so nothing is refreshed when none is
            // registered.
            if (SearchActivity.getInstance() != null) {
                SearchActivity.getInstance().updateResultList();
            }
        } else {
            // Every other name, these known ones included, leaves the activity as it is.
            if (name.equals("ad_back_layout_detail")) {
                return;
            } else if (name.equals("ad_back_layout_more")) {
                return;
            } else if (name.equals("run_app")) {
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void onError(String name, String error) {
        if (name.equals("ad_back_app")) {
            activity.finish();

            return;
        } else if (name.equals("ad_load_finish_search")) {
            if (SearchActivity.getInstance() != null) {
                SearchActivity.getInstance().updateResultList();
            }
        } else {
            if (name.equals("ad_back_layout_detail")) {
                return;
            } else if (name.equals("ad_back_layout_more")) {
                return;
            } else if (name.equals("run_app")) {
                return;
            } else {
                return;
            }
        }
    }

    /**
     * Loading needs no action; only the ad's end moves the app on.
     */
    @Override
    public void onLoaded(String name) {

    }
}
