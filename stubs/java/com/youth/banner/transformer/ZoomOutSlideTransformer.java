// Replacement for one of the banner library's page transformers: zoom out slide. HomePartial registers it
// but applies only AccordionTransformer, so it leaves the page as it is.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
    /**
     * The library's version shrinks and fades pages as they slide.
     */
    @Override
    public void transformPage(View page, float position) {
    }
}
