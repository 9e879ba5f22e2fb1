package com.calroto.videomusic.freemusic.screens.activites;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MainActivity activity;

    MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.navigationTabBar.getModels().get(position).hideBadge();
    }

    @Override
    public void onPageScrolled(int arg0, float v, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
