package com.calroto.videomusic.freemusic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.calroto.videomusic.freemusic.screens.activites.MainActivity;

import devlight.io.library.ntb.NavigationTabBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithThreeTabs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        NavigationTabBar bar = activity.findViewById(R.id.ntb_acitvity_main__navigationbar);
        ViewPager pager = activity.findViewById(R.id.vpg_activity_main__parent_viewpager);
        assertEquals(3, bar.getModels().size());
        assertEquals(3, pager.getAdapter().getCount());
    }
}
