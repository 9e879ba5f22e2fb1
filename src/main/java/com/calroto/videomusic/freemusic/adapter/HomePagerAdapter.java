/*
 * Supplies the three pages of the home pager, building each page view when the pager asks for it
 * and removing it when the pager drops it. Each page serves as its own key: instantiateItem
 * returns the view itself, isViewFromObject compares by identity, and destroyItem casts the key
 * back to a View.
 */
package com.calroto.videomusic.freemusic.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.calroto.videomusic.freemusic.views.tabSinger.SingerPartial;
import com.calroto.videomusic.freemusic.views.tabhome.HomePartial;
import com.calroto.videomusic.freemusic.views.tabhotplaylist.HotPlayListPartial;

public class HomePagerAdapter extends PagerAdapter {

    private Context context;

    public HomePagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // This count must match the cases in instantiateItem, because any other position gets
        // null.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object == view;
    }

    /**
     * Instantiate the {@link View} which should be displayed at {@code position}.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (position) {
            case 0: {
                HomePartial homePartial = HomePartial.inflate(context, container);
                // PagerAdapter leaves adding a page to the container to instantiateItem, which is
                // why each page is attached before it is returned.
                homePartial.attachToParent();
                return homePartial;
            }
            case 1: {
                HotPlayListPartial hotPlayListPartial = HotPlayListPartial.inflate(context, container);
                hotPlayListPartial.attachToParent();
                return hotPlayListPartial;
            }
            case 2: {
            SingerPartial singerPartial = SingerPartial.inflate(context, container);
                singerPartial.attachToParent();
                return  singerPartial;
            }
        }

        return null;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
