// Stand-in for one of the banner library's page transformers: zoom out slide, pages shrink a little and fade as they slide.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class q implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(0.85f, 1f - Math.abs(position));
        float verticalMargin = page.getHeight() * (1f - scale) / 2f;
        float horizontalMargin = page.getWidth() * (1f - scale) / 2f;
        page.setPivotY(page.getHeight() * 0.5f);
        page.setTranslationX(position < 0 ? horizontalMargin - verticalMargin / 2f : -horizontalMargin + verticalMargin / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
    }
}
