/*
 * Callback that receives the position of the tapped entry in a song list.
 */
package com.calroto.videomusic.freemusic.adapter;

public interface OnVideoPlayListener {
    void onClickItemListVideoPlay(int position);
}
