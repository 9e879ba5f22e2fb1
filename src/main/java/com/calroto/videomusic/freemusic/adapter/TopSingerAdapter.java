/*
 * Shows top singers on the home tab as rows with a name and image, six at most unless a preference
 * flag widens it to the full list. Binding attaches a TopSingerArtLoadListener to hide each row's
 * progress wheel and a TopSingerItemClickListener holding its position. A tap broadcasts an intent
 * and saves that position in preferences.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.utils.PreferenceUtil;
import com.calroto.videomusic.freemusic.webservices.home.TopSinger;

import java.util.ArrayList;

public class TopSingerAdapter extends RecyclerView.Adapter {
    Context context;
    private ArrayList<TopSinger> singers;

    public TopSingerAdapter(Context context, ArrayList<TopSinger> singers) {
        this.context = context;
        this.singers = singers;
    }

    public TopSingerHolder createTopSingerHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lif.inflate(R.layout.item_rcv_top_singer_tab_home, parent, false);
        return new TopSingerHolder(this, view);
    }

    public void bindTopSingerHolder(TopSingerHolder holder, int position) {
        // The position is always below getItemCount, so with the cap it only indexes the first six
        // singers.
        TopSinger topSingers = singers.get(position);
        holder.nameText.setText(topSingers.getName());
        Glide.with(context)
                .load(topSingers.getImgUrl())
                .listener(new TopSingerArtLoadListener(this, holder))
                .into(holder.artImage);
        // The position is captured at bind time, and rebinding the holder replaces the listener.
        holder.ripple.setOnClickListener(new TopSingerItemClickListener(this,position));
    }

    /**
     * Replaces the reference and redraws every row, so the cap is recomputed from the new list
     * size.
     */
    public void setSingers(ArrayList<TopSinger> singers) {
        this.singers = singers;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Shows six rows, or fewer if the list is shorter, unless the flag is on, then the whole
        // list. With 20 singers and the flag off, 6 rows show.
        int sizeAdapter = Math.min(6, singers.size());
        if (PreferenceUtil.isChangeSizeAdapter(context, "TAG_CHANGE_SIZE_ADAPTER"))
            sizeAdapter = singers.size();
        return sizeAdapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTopSingerHolder((TopSingerHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTopSingerHolder(parent, viewType);
    }
}
