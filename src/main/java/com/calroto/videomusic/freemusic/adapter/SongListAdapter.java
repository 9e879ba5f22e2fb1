package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.data.Song;

import java.util.ArrayList;

/**
 * Lists songs and highlights the row whose index equals selectedPosition. A value that matches no
 * index, such as -1, highlights nothing.
 */
public class SongListAdapter extends RecyclerView.Adapter {
    private Context context;
    OnVideoPlayListener listener;
    private ArrayList<Song> songs;
    int selectedPosition;

    public SongListAdapter(Context context, ArrayList<Song> songs, int selectedPosition) {
        this.context = context;
        this.songs = songs;
        this.selectedPosition = selectedPosition;
    }

    public DetailHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        return new DetailHolder(this, ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_rcv_layout_detail, viewGroup, false));
    }

    /**
     * Only stores the index. The caller must trigger a redraw for the highlight to move.
     */
    public void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public void setListener(OnVideoPlayListener onVideoPlayListener) {
        this.listener = onVideoPlayListener;
    }

    /**
     * Both branches set every colour because rows are recycled. A row that was once highlighted
     * must be reset when it is bound again at another position.
     */
    public void bindViewHolder(DetailHolder detailHolderListener, int i) {
        // With an empty list the row is left unchanged.
        if (this.songs.size() != 0) {
            int color;
            Song song = this.songs.get(i);
            detailHolderListener.numberText.setText((i + 1) + ".");
            detailHolderListener.artistNameText.setText(song.getNameArtist());
            detailHolderListener.songNameText.setText(song.getNameSing());
            detailHolderListener.ripple.setOnClickListener(new SongItemClickListener(this, i));
            if (this.selectedPosition == i) {
                detailHolderListener.numberText.setTextColor(this.context.getResources().getColor(R.color.color_white));
                detailHolderListener.songNameText.setTextColor(this.context.getResources().getColor(R.color.color_white));
                detailHolderListener.artistNameText.setTextColor(this.context.getResources().getColor(R.color.color_white));
                detailHolderListener.container.setBackgroundColor(this.context.getResources().getColor(R.color.gray_AAAAAA));
            } else {
                detailHolderListener.numberText.setTextColor(this.context.getResources().getColor(R.color.black_4F4F4F));
                detailHolderListener.songNameText.setTextColor(this.context.getResources().getColor(R.color.black_4F4F4F));
                detailHolderListener.artistNameText.setTextColor(this.context.getResources().getColor(R.color.black_4F4F4F));
                LinearLayout linearLayout = detailHolderListener.container;
                // -1 is 0xFFFFFFFF, which is opaque white.
                color = -1;
                linearLayout.setBackgroundColor(color);
            }
            Glide.with(this.context).load(song.getImgUrl()).listener(new SongImageLoadListener(this, detailHolderListener)).into(detailHolderListener.artImage);
        }
    }

    /**
     * Replaces the list reference and redraws every row. selectedPosition is kept, so it may now
     * point at a different song.
     */
    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.songs.size();
    }

    /**
     * The cast holds because every holder comes from onCreateViewHolder.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindViewHolder((DetailHolder) viewHolder, i);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }
}
