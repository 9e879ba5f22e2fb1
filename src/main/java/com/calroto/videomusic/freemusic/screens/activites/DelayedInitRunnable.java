/*
 * Runs the main activity's deferred start-up: it loads home data first, then registers the display
 * receiver.
 */
package com.calroto.videomusic.freemusic.screens.activites;

class DelayedInitRunnable implements Runnable {

    private final MainActivity activity;

    DelayedInitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadHomeData();
        activity.registerDisplayReceiver();
    }
}
