/*
 * Callback that receives the adapter position of a tapped search suggestion.
 */
package com.calroto.videomusic.freemusic.adapter;

public interface KeySearchItemListener {
    void onItemClick(int position);
}
