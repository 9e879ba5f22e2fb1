// Stand-in for one of the banner library's page transformers: tablet, pages tilt away like panels of a screen.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class o implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setRotationY((position < 0 ? 30f : -30f) * Math.abs(position));
    }
}
