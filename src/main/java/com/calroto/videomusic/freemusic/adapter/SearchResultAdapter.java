/*
 * Shows search results as numbered rows with a title and thumbnail, and hands them to the player
 * when one is tapped. Each bind wires the row to a SearchArtLoadListener, which hides its progress
 * wheel when the Glide load ends, and to a SearchItemClickListener holding its position. A tap
 * starts PlayVideoService if needed, and then a delayed SearchPlayRunnable rebuilds playList from
 * results. The package fields results, playList, currentSong and listener are read and written by
 * those helpers.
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

public class SearchResultAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * SearchPlayRunnable reads this on every tap, so a list swapped in through setResults is what
     * gets handed over next.
     */
    ArrayList<ItemResultSearch> results;
    Song currentSong;
    ArrayList<Song> playList;
    OnItemClickListener listener;


    public SearchResultAdapter(Context context, ArrayList<ItemResultSearch> results) {
        this.context = context;
        this.results = results;
        playList = new ArrayList<>();
    }

    /**
     * startService returns at once and the service comes up asynchronously, which is why callers
     * post a delayed runnable instead of reaching the service right away.
     */
    final void startPlayService() {
        Intent playIntent = new Intent(context, PlayVideoService.class);
        playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startService(playIntent);
    }

    /**
     * Asks ActivityManager for up to Integer.MAX_VALUE running services and compares each one's
     * class name with serviceClass.getName(). It returns true on the first match and false after
     * the whole list.
     */
    boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public SearchResultHolder createSearchHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lif.inflate(R.layout.item_rcv_activity_search_result, parent, false);
        return new SearchResultHolder(this, view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void bindSearchHolder(SearchResultHolder holder, final int position) {
        ItemResultSearch search = results.get(position);
        // Row numbers are one-based, so position 0 shows "1." and position 9 shows "10.".
        holder.numberText.setText((position + 1) + ".");
        holder.songNameText.setText(search.getSnippet().getTitle());
        Glide.with(context)
                .load(search.getSnippet().getThumbnails().getHigh().getUrl())
                .listener(new SearchArtLoadListener(this, holder))
                .into(holder.artImage);
        // The listener captures position at bind time, and rebinding the holder replaces it with a
        // new one.
        holder.ripple.setOnClickListener(new SearchItemClickListener(this, position));
    }

    /**
     * Replaces the list reference, not its contents, and redraws every row. playList keeps its old
     * songs until the next tap rebuilds it.
     */
    public void setResults(ArrayList<ItemResultSearch> results) {
        this.results = results;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSearchHolder((SearchResultHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSearchHolder(parent, viewType);
    }
}
