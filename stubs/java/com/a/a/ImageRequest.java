// The image loader's request for a drawable (returned by h_2.a(model)): hands on to Glide's.
package com.a.a;

import android.widget.ImageView;

import com.a.a.d.d.b.b_2;
import com.a.a.h.b.l;
import com.a.a.h.e_2;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageRequest<M> {
    private final DrawableTypeRequest<M> request;

    ImageRequest(DrawableTypeRequest<M> request) {
        this.request = request;
    }

    public ImageRequest<M> a(final e_2<? super M, b_2> listener) {
        request.listener(new RequestListener<M, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, M model, Target<GlideDrawable> target, boolean isFirstResource) {
                return listener.a(e, model, new l<b_2>(), isFirstResource);
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, M model, Target<GlideDrawable> target,
                                           boolean isFromMemoryCache, boolean isFirstResource) {
                return listener.a(new b_2(), model, new l<b_2>(), isFromMemoryCache, isFirstResource);
            }
        });
        return this;
    }

    public void a(ImageView imageView) {
        request.into(imageView);
    }

    // Loads the image as a Bitmap.
    public BitmapRequest<M> h() {
        return new BitmapRequest<>(request);
    }
}
