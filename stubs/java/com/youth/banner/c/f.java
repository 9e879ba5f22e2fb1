// Stand-in for one of the banner library's page transformers: default, the plain slide (clears what other transformers set).
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class f implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0);
        page.setRotation(0);
        page.setRotationX(0);
        page.setRotationY(0);
        page.setScaleX(1f);
        page.setScaleY(1f);
        page.setAlpha(1f);
    }
}
