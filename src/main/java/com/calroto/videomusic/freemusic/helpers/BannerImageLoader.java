package com.calroto.videomusic.freemusic.helpers;

import android.content.Context;
import android.widget.ImageView;

import com.a.a.h_2;

public class BannerImageLoader extends com.youth.banner.b.a {
    @Override
    public void a(Context context, Object path, ImageView imageView) {
        h_2.b(context.getApplicationContext()).a(path).a(imageView);
    }
}
