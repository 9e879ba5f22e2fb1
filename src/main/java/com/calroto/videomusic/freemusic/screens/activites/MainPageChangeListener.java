/*
 * Clears the badge on the navigation tab that matches the page the view pager selected; scroll
 * events are ignored.
 */
package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The page position indexes the tab models directly, so pager pages and tab models must
        // have the same order and count.
        activity.navigationTabBar.getModels().get(position).hideBadge();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
