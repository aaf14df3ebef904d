/*
 * Builds a pull-to-refresh list in code: a SwipeRefreshLayout fills this frame and holds a
 * RecyclerView that fills it. The typed adapter is kept so callers get it back without a cast.
 */
package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.module.location.city.picker.widget.recycler.listener.OnRecyclerItemClickListener;

/** A list in a pull-to-refresh layout ({@link #refreshLayout}), with a {@link SimpleBaseAdapter}. */
public class RefreshRecyclerView extends FrameLayout {

    public final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private SimpleBaseAdapter adapter;

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        // The attributes go only to the frame, so neither inner view is styled from XML.
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The RecyclerView is the refresh layout's only child, and the refresh layout watches that
        // child's scroll to decide when a pull starts.
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // A RecyclerView without a layout manager lays out no rows, so callers set one before any
        // item shows.
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(SimpleBaseAdapter adapter) {
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    /** The list's item clicks: its listener takes an AdapterView, which a RecyclerView is not, so no row calls it. */
    public void setOnItemClickListener(OnRecyclerItemClickListener listener) {
    }
}
