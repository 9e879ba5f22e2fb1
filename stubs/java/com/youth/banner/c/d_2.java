// Stand-in for one of the banner library's page transformers: cube in, pages turn as the inside of a cube.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class d_2 implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position > 0 ? 0 : page.getWidth());
        page.setPivotY(0);
        page.setRotationY(-90f * position);
    }
}
