/*
 * Shows a song list in item_rcv_layout_detail rows and highlights the selected position with white
 * text on gray, while the rest get dark text on white. selectedPosition is shared state. It starts
 * from the constructor and can be set with setSelectedPosition. SongItemClickListener also updates
 * it on a tap, after notifying the OnVideoPlayListener, and then rebinds all rows. Binding also
 * starts a Glide artwork load whose listener hides the row's progress wheel.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.data.Song;

import java.util.ArrayList;

public class SongListAdapter extends RecyclerView.Adapter {
    private Context context;
    OnVideoPlayListener listener;
    private ArrayList<Song> songs;
    /**
     * Compared against each bound position; a value outside 0 to size-1, such as -1, leaves every
     * row unhighlighted.
     */
    int selectedPosition;

    public SongListAdapter(Context context, ArrayList<Song> songs, int selectedPosition) {
        this.context = context;
        this.songs = songs;
        this.selectedPosition = selectedPosition;
    }

    public DetailHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DetailHolder(this, ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_rcv_layout_detail, viewGroup, false));
    }

    /**
     * Does not call notifyDataSetChanged, so rows already on screen keep their old highlight until
     * they are rebound.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public void setListener(OnVideoPlayListener onVideoPlayListener) {
        this.listener = onVideoPlayListener;
    }

    public void bindViewHolder(DetailHolder holder, int position) {
        // With an empty list all setup is skipped, and the holder keeps whatever it showed before.
        if (this.songs.size() != 0) {
            Song song = this.songs.get(position);
            holder.numberText.setText((position + 1) + ".");
            holder.artistNameText.setText(song.getNameArtist());
            holder.songNameText.setText(song.getNameSing());
            holder.ripple.setOnClickListener(new SongItemClickListener(this, position));
            // Both branches set every color because a recycled holder keeps the colors from its
            // last bind; setting only the selected case would leave old highlights on other rows.
            if (this.selectedPosition == position) {
                holder.numberText.setTextColor(this.context.getResources().getColor(R.color.color_white));
                holder.songNameText.setTextColor(this.context.getResources().getColor(R.color.color_white));
                holder.artistNameText.setTextColor(this.context.getResources().getColor(R.color.color_white));
                holder.container.setBackgroundColor(this.context.getResources().getColor(R.color.gray_AAAAAA));
            } else {
                holder.numberText.setTextColor(this.context.getResources().getColor(R.color.black_4F4F4F));
                holder.songNameText.setTextColor(this.context.getResources().getColor(R.color.black_4F4F4F));
                holder.artistNameText.setTextColor(this.context.getResources().getColor(R.color.black_4F4F4F));
                holder.container.setBackgroundColor(Color.WHITE);
            }
            Glide.with(this.context).load(song.getImgUrl()).listener(new SongImageLoadListener(this, holder)).into(holder.artImage);
        }
    }

    /**
     * Replaces the list but keeps selectedPosition, so the same index stays highlighted in the new
     * list.
     */
    public void setSongs(ArrayList<Song> songs) {
        this.songs = songs;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return this.songs.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((DetailHolder) viewHolder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }
}
