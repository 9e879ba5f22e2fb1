// Replacement for one of the banner library's page transformers: zoom out. HomePartial registers it
// but applies only b_2, so it leaves the page as it is.
package com.youth.banner.c;

import android.support.v4.view.ViewPager;
import android.view.View;

public class r implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
    }
}
