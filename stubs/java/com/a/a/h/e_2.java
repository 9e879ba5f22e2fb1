// Replacement for the image loader's request listener (Glide's RequestListener under a shrunk name).
package com.a.a.h;

import com.a.a.h.b.l;

public interface e_2<M, R> {
    // The image is ready; true means the listener has shown it itself.
    boolean a(R resource, M model, l<R> target, boolean isFromMemoryCache, boolean isFirstResource);

    // The load failed; true means the listener has handled it.
    boolean a(Exception e, M model, l<R> target, boolean isFirstResource);
}
