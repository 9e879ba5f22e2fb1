/*
 * Shows global chart entries as a grid or list of album tiles, each with a title and an image
 * loaded by Glide. onCreateViewHolder inflates album_item into an AlbumViewHolder2, and
 * onBindViewHolder fills it. Each bind attaches an AlbumThumbnailListener, which hides the tile's
 * spinner once the image request ends, and a GlobalChartClickListener for the tile. The item count
 * depends on a stored flag, so a change to that flag only shows up after the next
 * notifyDataSetChanged.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;
import com.calroto.videomusic.freemusic.webservices.home.GlobalChart;

import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so GlobalChartClickListener can send its broadcast and write preferences
     * through it.
     */
    Context context;
    private ArrayList<GlobalChart> charts;

    public AlbumAdapter(Context context, ArrayList<GlobalChart> charts) {
        this.context = context;
        this.charts = charts;
    }

    /**
     * Keeps the given list itself and redraws every row, because the old positions no longer match
     * the new data.
     */
    public void setCharts(ArrayList<GlobalChart> charts) {
        this.charts = charts;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Only six items, or fewer if the list is shorter, are shown until the full list has been
        // requested
        if (PreferenceUtil.readBoolean(context, "TAG_CHANGE_SIZE_ADAPTER")) {
            return charts.size();
        } else return Math.min(6, charts.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createAlbumHolder is the only place holders for this adapter are
        // made.
        bindAlbumHolder((AlbumViewHolder2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createAlbumHolder(parent, viewType);
    }

    public AlbumViewHolder2 createAlbumHolder(ViewGroup parent, int viewType) {
        return new AlbumViewHolder2(this, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.album_item, parent, false));
    }

    public void bindAlbumHolder(final AlbumViewHolder2 holder, int position) {
        final GlobalChart chart = charts.get(position);
        holder.titleView.setText(chart.getTitle());
        Glide.with(context).load(chart.getImgUrl())
                .listener(new AlbumThumbnailListener(this, holder))
                .into(holder.artView);
        // The position is fixed when the row is bound, so the click reports the index this row had
        // at that bind.
        holder.rippleLayout.setOnClickListener(new GlobalChartClickListener(this, position));
    }
}
