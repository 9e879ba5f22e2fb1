// Stand-in for the image loader's target type: holds the Glide target the image goes into.
package com.a.a.h.b;

import com.bumptech.glide.request.target.Target;

public class l<R> {
    private final Target<?> target;

    public l(Target<?> target) {
        this.target = target;
    }

    public Target<?> getTarget() {
        return target;
    }
}
