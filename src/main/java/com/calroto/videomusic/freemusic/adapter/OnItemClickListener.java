/*
 * Callback that receives the zero-based adapter position of a tapped row.
 */
package com.calroto.videomusic.freemusic.adapter;

public interface OnItemClickListener {
    void onItemSelected(int position);
}
