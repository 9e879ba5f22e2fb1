package com.calroto.videomusic.freemusic.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;


public class BannerImageLoader extends com.youth.banner.b.a {
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
