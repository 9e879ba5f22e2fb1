/*
 * Loads each banner image path into its ImageView with Glide, bound to the application context
 * rather than to the calling activity's lifecycle.
 */
package com.calroto.videomusic.freemusic.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
