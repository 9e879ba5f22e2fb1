/*
 * Lists singers with a name and a round avatar, and supplies section letters to the fast scroller.
 * Each bind attaches a SingerArtLoadListener, which hides the row's progress wheel once Glide
 * finishes, and a SingerItemClickListener holding the position. Unlike the top-hit and top-singer
 * adapters, it shows every item in the list.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.l4digital.fastscroll.FastScroller;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import java.util.ArrayList;

public class SingerAdapter extends RecyclerView.Adapter implements FastScroller.SectionIndexer {
    Context context;
    private ArrayList<SingerList> singers;

    public SingerAdapter(Context context, ArrayList<SingerList> singers) {
        this.context = context;
        this.singers = singers;
    }

    public SingerHolder createSingerHolder(ViewGroup parent, int viewType) {
        LayoutInflater lif = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = lif.inflate(R.layout.artist_item, parent, false);
        return new SingerHolder(this, view);
    }

    @Override
    public String getSectionText(int position) {
        // The scroller bubble shows the first character of the name, so "Adele" gives "A". The
        // name must be non-empty, since charAt(0) throws otherwise. Nothing here sorts the
        // singers, so the letters follow list order.
        return String.valueOf(singers.get(position).getName().charAt(0));
    }

    public void bindSingerHolder(SingerHolder holder, final int position) {
        SingerList listArtists = singers.get(position);
        holder.nameText.setText(listArtists.getName());
        Glide.with(context)
                .load(listArtists.getImgUrl())
                .listener(new SingerArtLoadListener(this, holder))
                .into(holder.avatar);
        // The position is captured at bind time, and a later rebind of this holder replaces the
        // listener.
        holder.ripple.setOnClickListener(new SingerItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // Has no cap, so every singer in the list gets a row.
        return singers.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindSingerHolder((SingerHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSingerHolder(parent, viewType);
    }
}
