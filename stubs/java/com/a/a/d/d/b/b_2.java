// Stand-in for the image loader's loaded drawable: holds Glide's GlideDrawable.
package com.a.a.d.d.b;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

public class b_2 {
    private final GlideDrawable drawable;

    public b_2(GlideDrawable drawable) {
        this.drawable = drawable;
    }

    public GlideDrawable getDrawable() {
        return drawable;
    }
}
