// Stand-in for one of the banner library's page transformers: flip horizontal, pages turn over around the vertical axis.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class h implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float rotation = 180f * position;
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setTranslationX(-page.getWidth() * position);
        page.setRotationY(rotation);
    }
}
