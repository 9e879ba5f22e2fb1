/*
 * animateLayout and animateTranslation only turn their offsets into absolute values, using the
 * view's current height, and then call animateTranslationY.
 */
package com.calroto.videomusic.freemusic.animations;

import android.view.View;

/**
 * Vertical slides of a view. animateTranslationY goes between two absolute translations. The main
 * screen's panels are hidden below their place, so animateLayout slides a panel in from its own
 * height plus fromY to toY, and animateTranslation slides it out from fromY to its height plus toY.
 */
public class ViewAnimator {

    public static void animateTranslationY(View view, int fromY, int toY, int duration) {
        // Setting the start value first makes the slide begin there, even if the view sat
        // elsewhere.
        view.setTranslationY(fromY);
        view.animate().translationY(toY).setDuration(duration).start();
    }

    public static void animateLayout(View view, int fromY, int toY, int duration) {
        // Example: height 200 with fromY 0 and toY 0 slides from 200 up to 0. Before layout the
        // height is 0, so the slide starts at fromY itself.
        animateTranslationY(view, view.getHeight() + fromY, toY, duration);
    }

    public static void animateTranslation(View view, int fromY, int toY, int duration) {
        animateTranslationY(view, fromY, view.getHeight() + toY, duration);
    }
}
