// Stand-in for one of the banner library's page transformers: cube out, pages turn as the outside of a cube.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class e_2 implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY(90f * position);
    }
}
