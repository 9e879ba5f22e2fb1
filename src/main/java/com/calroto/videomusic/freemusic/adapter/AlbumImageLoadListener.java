package com.calroto.videomusic.freemusic.adapter;

/**
 * Both callbacks hide the loading wheel, so it stops whether the image loads or fails.
 */
class AlbumImageLoadListener implements com.a.a.h.e_2<String, com.a.a.d.d.b.b_2> {
    final HotPlaylistAdapter adapter;
    final AlbumViewHolder holder;

    AlbumImageLoadListener(HotPlaylistAdapter adapter, AlbumViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean a(com.a.a.d.d.b.b_2 resource, String model, com.a.a.h.b.l<com.a.a.d.d.b.b_2> target, boolean fromCache, boolean firstResource) {
        // 8 is View.GONE.
        this.holder.loadingWheel.setVisibility(8);
        return false;
    }

    public boolean a(Exception exc, String model, com.a.a.h.b.l<com.a.a.d.d.b.b_2> target, boolean firstResource) {
        this.holder.loadingWheel.setVisibility(8);
        return false;
    }
}
