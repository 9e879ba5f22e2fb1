// Stand-in for one of the banner library's page transformers: zoom in, pages grow from the centre as they come in.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class p implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = position < 0 ? position + 1f : Math.abs(1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f);
    }
}
