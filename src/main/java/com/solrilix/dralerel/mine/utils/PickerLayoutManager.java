package com.solrilix.dralerel.mine.utils;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wheel-like list for the pickers: shows itemCount rows, snaps a row to the middle, shrinks
 * (by scale) and, when alpha is set, fades rows away from the middle, and tells the listener which
 * row sits in the middle once scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    /** Told of the row that settles in the middle. */
    public interface SelectedViewListener {
        void onSelectedView(View view, int position);
    }

    private final RecyclerView recyclerView;
    private final int itemCount;
    private final float scale;
    private final boolean alpha;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private SelectedViewListener listener;

    public PickerLayoutManager(Context context, RecyclerView recyclerView, int orientation, boolean reverseLayout,
                               int itemCount, float scale, boolean alpha) {
        super(context, orientation, reverseLayout);
        this.recyclerView = recyclerView;
        this.itemCount = itemCount;
        this.scale = scale;
        this.alpha = alpha;
        snapHelper.attachToRecyclerView(recyclerView);
    }

    public void setOnSelectedViewListener(SelectedViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // The list is as tall as itemCount rows, so the middle row is the selected one.
        if (getItemCount() > 0 && itemCount > 0 && getOrientation() == VERTICAL) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            int height = first.getMeasuredHeight() * itemCount;
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);
            recycler.recycleView(first);
        } else {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Half a list of padding lets the first and last rows reach the middle.
        if (getChildCount() > 0 && getOrientation() == VERTICAL) {
            int pad = (getHeight() - getChildAt(0).getHeight()) / 2;
            if (recyclerView.getPaddingTop() != pad) {
                recyclerView.setClipToPadding(false);
                recyclerView.setPadding(0, pad, 0, pad);
            }
        }
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View center = snapHelper.findSnapView(this);
            if (center != null) {
                listener.onSelectedView(center, getPosition(center));
            }
        }
    }

    private void scaleChildren() {
        float mid = getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // 0 at the middle, 1 a whole list-half away.
            float distance = Math.min(1f, Math.abs(mid - childMid) / Math.max(1f, mid));
            float factor = 1f - scale * distance;
            child.setScaleX(factor);
            child.setScaleY(factor);
            if (alpha) {
                child.setAlpha(factor);
            }
        }
    }
}
