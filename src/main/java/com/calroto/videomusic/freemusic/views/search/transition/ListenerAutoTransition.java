/*
 * Builds a plain AutoTransition that lasts 250 ms and has the given listener attached. The factory
 * returns the base AutoTransition type, not this subclass.
 */
package com.calroto.videomusic.freemusic.views.search.transition;

import android.transition.AutoTransition;
import android.transition.Transition;

public class ListenerAutoTransition extends AutoTransition {

    public static Transition createListenerTransition(Transition.TransitionListener transitionListener) {
        Transition listenerTransition = new AutoTransition();
        listenerTransition.setDuration(250L);
        listenerTransition.addListener(transitionListener);
        return listenerTransition;
    }
}
