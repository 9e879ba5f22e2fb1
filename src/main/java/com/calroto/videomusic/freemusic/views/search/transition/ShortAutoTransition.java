/*
 * Builds a plain AutoTransition shortened to 200 ms. The returned object is an AutoTransition, not
 * this subclass.
 */
package com.calroto.videomusic.freemusic.views.search.transition;

import android.transition.AutoTransition;
import android.transition.Transition;

public class ShortAutoTransition extends AutoTransition {

    public static Transition createShortTransition() {
        Transition shortTransition = new AutoTransition();
        shortTransition.setDuration(200L);
        return shortTransition;
    }
}
