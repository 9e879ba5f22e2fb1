// Stand-in for one of the banner library's page transformers: flip vertical, pages turn over around the horizontal axis.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class i implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float rotation = -180f * position;
        page.setAlpha(rotation > 90f || rotation < -90f ? 0f : 1f);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setTranslationX(-page.getWidth() * position);
        page.setRotationX(rotation);
    }
}
