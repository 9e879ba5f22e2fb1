/*
 * Gives every TransitionListener callback an empty body, so a subclass added to a Transition gets
 * no-ops for the callbacks it leaves alone and needs no super calls.
 */
package com.calroto.videomusic.freemusic.views.search.transition;

import android.transition.Transition;

/**
 * Transition listener doing nothing, so that subclasses override only what they need.
 */
public class SearchTransitionAdapter implements Transition.TransitionListener {

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
