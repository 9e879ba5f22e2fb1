/*
 * Callbacks naming the unit that closed, failed with a message, or loaded.
 */
package com.calroto.videomusic.freemusic.d;

public interface AdsListener {

    void onDismissed(String name);

    void onError(String name, String error);

    void onLoaded(String name);
}
