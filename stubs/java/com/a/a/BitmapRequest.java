// The image loader's request for a Bitmap (returned by h()): hands on to Glide's asBitmap().
package com.a.a;

import com.a.a.h.b.g;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.DrawableTypeRequest;

public class BitmapRequest<M> {
    private final BitmapTypeRequest<M> request;

    BitmapRequest(DrawableTypeRequest<M> request) {
        this.request = request.asBitmap();
    }

    public void a(g target) {
        request.into(target);
    }
}
