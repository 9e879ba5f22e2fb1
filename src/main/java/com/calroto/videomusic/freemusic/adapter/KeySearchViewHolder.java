/*
 * Caches one suggestion row's views by id, so binding can set the text and the click handler
 * without repeated lookups.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.calroto.videomusic.freemusic.R;

public class KeySearchViewHolder extends RecyclerView.ViewHolder {
    final KeySearchAdapter adapter;
    TextView keyName;
    private RelativeLayout container;
    MaterialRippleLayout ripple;

    public KeySearchViewHolder(KeySearchAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The casts are unchecked, so the row layout must hold these ids with these view types or
        // construction throws.
        keyName = (TextView) view.findViewById(R.id.tvKeyName);
        container = (RelativeLayout) view.findViewById(R.id.rll_item_key);
        ripple = (MaterialRippleLayout) view.findViewById(R.id.rb_item_rcv_key_search);
    }
}
