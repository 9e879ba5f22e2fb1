// Stand-in for one of the banner library's page transformers: stack, the leaving page slides off to uncover the next one lying still.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class n implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(position < 0 ? 0 : -page.getWidth() * position);
    }
}
