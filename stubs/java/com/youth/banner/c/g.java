// Stand-in for one of the banner library's page transformers: depth, the next page grows and fades in from behind.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class g implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
        } else {
            float scale = 0.75f + 0.25f * (1f - Math.abs(position));
            page.setTranslationX(-page.getWidth() * position);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setAlpha(Math.max(0f, 1f - position));
        }
    }
}
