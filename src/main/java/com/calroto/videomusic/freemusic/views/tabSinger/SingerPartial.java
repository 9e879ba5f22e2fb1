/*
 * A RelativeLayout holding a fast-scroll list of singers. inflate builds it from partial_singer
 * without attaching it and tags it with the intended parent, which the setTag override records.
 * attachToParent then adds it to that parent, and setDataSingerList fills the list. The most
 * recently constructed or attached view can be reached through a static field.
 */
package com.calroto.videomusic.freemusic.views.tabSinger;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.SingerAdapter;
import com.calroto.videomusic.freemusic.webservices.singer.SingerList;

import java.util.ArrayList;

public class SingerPartial extends RelativeLayout {
    private ViewGroup parentGroup;
    private Context context;
    private ArrayList<SingerList> singerList;
    private SingerAdapter adapter;
    /**
     * Overwritten by every constructor and by attachToParent, and never cleared in this class.
     */
    private static SingerPartial instance;
    private FastScrollRecyclerView recyclerView;

    public SingerPartial(Context context) {
        super(context);
        this.context = context;

        instance = this;
    }

    public SingerPartial(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        instance = this;
    }

    public SingerPartial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        instance = this;
    }

    public static SingerPartial getInstance() {
        return instance;
    }

    public static SingerPartial inflate(Context context, ViewGroup parent) {
        // With attachToRoot set to false, the parent supplies layout params but the view is not
        // added, so attachToParent must be called to show it.
        SingerPartial singerPartial = (SingerPartial) LayoutInflater.from(context).inflate(R.layout.partial_singer, parent, false);
        singerPartial.setTag(parent);
        return singerPartial;
    }

    public void attachToParent() {
        // parentGroup is set only through setTag with a ViewGroup, so this needs inflate, or such
        // a tag, to have run first.
        parentGroup.addView(this);
        instance = this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // recyclerView is null until this runs, so setDataSingerList needs inflation to have
        // finished.
        recyclerView = (FastScrollRecyclerView) findViewById(R.id.rcv_tab_singer__parent);

    }

    public void setDataSingerList(ArrayList<SingerList> singerList) {
        this.singerList = singerList;
        // The first call creates the adapter from the list passed in. Later calls keep that
        // adapter, notify it, and install a fresh vertical layout manager and the same adapter
        // again.
        if (adapter == null) {
            adapter = new SingerAdapter(context, this.singerList);
            recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
            recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setTag(Object o) {
        // A tag that is not a ViewGroup is still stored but leaves parentGroup unchanged.
        if(o instanceof ViewGroup){
            parentGroup = (ViewGroup) o;
        }
        super.setTag(o);
    }
}
