/*
 * Shows hot playlists in a vertical RecyclerView inside a RelativeLayout. inflate builds the view
 * from a layout and passes the parent through setTag. The overridden setTag records that parent,
 * so attachToParent can later add the view to it. The RecyclerView is looked up when inflation
 * finishes, so setDataHotPlayList needs an inflated view. A static field keeps the most recently
 * constructed or attached view for getInstance.
 */
package com.calroto.videomusic.freemusic.views.tabhotplaylist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calroto.videomusic.freemusic.R;
import com.calroto.videomusic.freemusic.adapter.HotPlayListAdapter;
import com.calroto.videomusic.freemusic.webservices.hotplaylist.HotPlayList;

import java.util.ArrayList;

/**
 * Hot playlist tab view. It is meant to be created through inflate so that parent and
 * recyclerView are set.
 */
public class HotPlayListPartial extends RelativeLayout {
    private Context context;
    private RecyclerView recyclerView;
    private HotPlayListAdapter adapter;
    /**
     * Every constructor and each attachToParent call overwrites this shared static field, so it
     * always holds the latest view.
     */
    private static HotPlayListPartial instance;
    private ArrayList<HotPlayList> hotPlayLists;
    private ViewGroup parent;




    public HotPlayListPartial(Context context) {
        super(context);
        this.context = context;
        this.instance = this;
    }

    public HotPlayListPartial(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.instance = this;

    }

    public HotPlayListPartial(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        this.instance = this;

    }


    public static HotPlayListPartial inflate(Context context, ViewGroup parent) {
        HotPlayListPartial view = (HotPlayListPartial) LayoutInflater.from(context)
                .inflate(R.layout.partial_hot_playlist, parent, false);

        // This goes through the setTag override below, which stores the parent. The view is not
        // added yet, because inflate was called with false.
        view.setTag(parent);

        return view;
    }

    public static HotPlayListPartial getInstance() {
        return instance;
    }


    /**
     * Only valid on a view from inflate. Otherwise parent is null.
     */
    public void attachToParent() {
        // parent is null unless setTag received a ViewGroup, so this call then throws
        // NullPointerException. A second call throws IllegalStateException, because the view
        // already has a parent.
        parent.addView(this);
        this.instance = this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This only runs for views built from layout XML. A view made by a constructor keeps a
        // null recyclerView.
        recyclerView = (RecyclerView) findViewById(R.id.rcv_tab_hot_playlist__parent);
    }

    public void setDataHotPlayList(ArrayList<HotPlayList> hotPlayLists) {
        this.hotPlayLists = hotPlayLists;
        // The first call builds the adapter with the given list and sets the layout manager. Later
        // calls only call notifyDataSetChanged.
        if (adapter == null) {
            adapter = new HotPlayListAdapter(this.context, this.hotPlayLists);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void setTag(Object tag) {
        // Tags that are not ViewGroups leave the stored parent unchanged, but they are still kept
        // as the view's tag.
        if (tag instanceof ViewGroup) {
            this.parent = (ViewGroup) tag;

        }
        super.setTag(tag);
    }


}
