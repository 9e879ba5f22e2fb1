// Stand-in for one of the banner library's page transformers: rotate down, pages swing around a point below them.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class k implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight());
        page.setRotation(18.75f * position);
    }
}
