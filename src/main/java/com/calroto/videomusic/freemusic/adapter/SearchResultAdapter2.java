/*
 * Shows a list of ItemResultSearch results as numbered rows in the item_rcv_layout_detail layout.
 * The snippet title is the main text, its description the second line and the high thumbnail the
 * art. Taps go to SearchClickListener, which calls isServiceRunning and startPlayService here
 * before a delayed PlayVideoRunnable runs. setResults replaces the list and redraws every row.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.data.Song;
import com.calroto.videomusic.freemusic.services.PlayVideoService;
import com.calroto.videomusic.freemusic.webservices.search.resultsearch.ItemResultSearch;

import java.util.ArrayList;

public class SearchResultAdapter2 extends RecyclerView.Adapter<DetailItemViewHolder> {

    private Context context;
    ArrayList<ItemResultSearch> results;
    ArrayList<Song> songs;
    Song selectedSong;

    public SearchResultAdapter2(Context context, ArrayList<ItemResultSearch> results) {
        this.context = context;
        this.results = results;
        songs = new ArrayList<>();
    }

    public DetailItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater;
        mInflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.item_rcv_layout_detail, parent, false);
        return new DetailItemViewHolder(this, v);
    }

    public void onBindViewHolder(DetailItemViewHolder holder, final int position) {
        ItemResultSearch itemResultSearch = results.get(position);
        // Numbering is one-based, so the first result shows "1.".
        holder.numberView.setText((position + 1) + ".");
        holder.artistNameView.setText(itemResultSearch.getSnippet().getDescription());
        holder.singerNameView.setText(itemResultSearch.getSnippet().getTitle());
        // The image URL is read through snippet, thumbnails and high in turn; SearchImageListener
        // hides the wheel when the load ends either way.
        Glide.with(context).load(itemResultSearch.getSnippet().getThumbnails().getHigh().getUrl()).listener(new SearchImageListener(this, holder)).into(holder.artView);
        // The position is captured at bind time, and setResults rebinds all rows, so it follows
        // the current results list.
        holder.rippleLayout.setOnClickListener(new SearchClickListener(this, position));
    }

    public void setResults(ArrayList<ItemResultSearch> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Row count equals results.size(); an empty list shows no rows.
        return results.size();
    }

    final void startPlayService() {
        Intent startIntent =  new Intent(context, PlayVideoService.class);
        // Starting a service that already runs delivers another start request and does not create
        // a second instance.
        context.startService(startIntent);
    }

    boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks every running service without a count limit, returning true on the first fully
        // qualified class name that matches.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;

    }


}
