// Replacement for the image loader's request manager (Glide's shrunk names): hands on to Glide 3.7.0.
package com.a.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class h_2 {
    private final RequestManager requestManager;

    private h_2(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public static h_2 b(Context context) {
        return new h_2(Glide.with(context));
    }

    public <M> ImageRequest<M> a(M model) {
        return new ImageRequest<>(requestManager.load(model));
    }
}
