// Stand-in for one of the banner library's page transformers: scale in out, pages shrink towards their outer edge.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class m implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        float scale = position < 0 ? 1f + position : 1f - position;
        page.setPivotX(position < 0 ? 0 : page.getWidth());
        page.setPivotY(page.getHeight() * 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
