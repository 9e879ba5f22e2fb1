// Stand-in for one of the banner library's page transformers: rotate up, pages swing around a point above them.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class l implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(0);
        page.setRotation(-15f * position);
    }
}
