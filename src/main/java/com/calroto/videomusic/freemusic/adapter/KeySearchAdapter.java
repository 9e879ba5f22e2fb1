/*
 * Shows search suggestions in a RecyclerView, writing each CompleteSuggestionDetail's data text
 * into an item_rcv_key_search row. A tap goes through KeySearchClickListener to the
 * KeySearchItemListener given to setListener. That listener receives only the position, so the
 * caller looks the suggestion up from it.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.webservices.search.keysearch.CompleteSuggestionDetail;

import java.util.ArrayList;

public class KeySearchAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Package-private so KeySearchClickListener can call it; it is null until setListener runs,
     * and a tap before then throws NullPointerException.
     */
    KeySearchItemListener listener;
    private ArrayList<CompleteSuggestionDetail> suggestions;

    public KeySearchAdapter(ArrayList<CompleteSuggestionDetail> suggestions, Context context) {
        this.suggestions = suggestions;
        this.context = context;
    }

    public KeySearchViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_rcv_key_search, viewGroup, false);
        return new KeySearchViewHolder(this, view);
    }

    public void setListener(KeySearchItemListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(KeySearchViewHolder holder, int position) {
        CompleteSuggestionDetail completeSuggestionDetail = this.suggestions.get(position);
        holder.keyName.setText(completeSuggestionDetail.getData());
        // The position is fixed at bind time; setSuggestions calls notifyDataSetChanged, so rows
        // are rebound with positions for the new list.
        holder.ripple.setOnClickListener(new KeySearchClickListener(this, position));
    }

    /**
     * Swaps the list reference and redraws every row; passing null makes getItemCount throw.
     */
    public void setSuggestions(ArrayList<CompleteSuggestionDetail> suggestions) {
        this.suggestions = suggestions;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.suggestions.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((KeySearchViewHolder) viewHolder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }
}
