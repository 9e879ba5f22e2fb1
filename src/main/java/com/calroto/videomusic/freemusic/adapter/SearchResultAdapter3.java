/*
 * Lists search results as numbered rows with a title, a description and a thumbnail loaded by
 * Glide, and starts playback of a tapped row. Each bind attaches a ThumbnailLoadListener, which
 * hides the row's spinner, and an ItemClickListener that carries the row index. That listener
 * calls isServiceRunning and startPlayService here and clears the shared playlist. It then posts a
 * DelayedPlayRunnable2, which refills the list from searchResults and hands it to
 * PlayVideoService. The fields are package-private so these helpers can reach them.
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

public class SearchResultAdapter3 extends RecyclerView.Adapter {
    Context context;
    ArrayList<ItemResultSearch> searchResults;
    Song currentItem;
    /**
     * Made once in the constructor and reused; the click path clears and refills it on each tap
     * instead of making a new list.
     */
    ArrayList<Song> playlist;

    public SearchResultAdapter3(Context context, ArrayList<ItemResultSearch> searchResults) {
        this.context = context;
        this.searchResults = searchResults;
        playlist = new ArrayList<>();
    }

    /**
     * Replacing the results does not touch playlist, which is rebuilt only on the next tap.
     */
    public void setSearchResults(ArrayList<ItemResultSearch> searchResults) {
        this.searchResults = searchResults;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((SearchResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItemHolder(parent, viewType);
    }

    public SearchResultViewHolder inflateItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_rcv_layout_detail, parent, false);
        return new SearchResultViewHolder(this, view);
    }

    public void bindItemHolder(final SearchResultViewHolder holder, int position) {
        final ItemResultSearch result = searchResults.get(position);
        // Numbering starts at 1: position 0 shows "1." and position 9 shows "10.".
        holder.numberView.setText((position + 1) + ".");
        // The description goes into the artist field and the title into the singer field.
        holder.artistNameView.setText(result.getSnippet().getDescription());
        holder.singerNameView.setText(result.getSnippet().getTitle());
        Glide.with(context).load(result.getSnippet().getThumbnails().getHigh().getUrl()).listener(new ThumbnailLoadListener(this, holder)).into(holder.artView);
        holder.rippleLayout.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Called only when isServiceRunning reports the service is not running. Calling startService
     * on a running service does not create a second instance.
     */
    final void startPlayService() {
        Intent intent = new Intent(context, PlayVideoService.class);
        context.startService(intent);
    }

    /**
     * Matches the running services by class name and returns false when none match or the list is
     * empty. Passing Integer.MAX_VALUE asks for as many entries as the system will give. On
     * Android 8.0 and later, this call reports only the app's own services.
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
}
