/*
 * Single callback carrying a status code and a content text, as App.start delivers them.
 */
package com.calroto.videomusic.freemusic.d;

public interface RequestListener {

    void onFinish(int statusCode, String content);
}
