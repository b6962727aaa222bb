/*
 * Turns raw RecyclerView touches into item-level tap and long-press callbacks. Every event is fed
 * to a gesture detector, and the child under the touch point is resolved to its ViewHolder.
 * Subclasses override onItemClick or onItemLongPress.
 */
package com.solrilix.dralerel.mine.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    public final GestureDetectorCompat gestureDetector;
    public final RecyclerView recyclerView;


    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the whole gesture to the RecyclerView and its children, so
        // scrolling keeps working and the detector only observes.
        return false;
    }

    /**
     * 单击
     */
    public void onItemClick() {
    }

    /**
     * 单击，带被点击行的 ViewHolder
     */
    public void onItemClick(RecyclerView.ViewHolder vh) {
        // The default forwards to the no-argument overload, so a subclass may override either one.
        onItemClick();
    }

    //长按
    public void onItemLongPress(RecyclerView.ViewHolder vh) {
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public boolean onSingleTapUp(MotionEvent e) {
            // A tap on empty space finds no child and fires no callback, but the tap is still
            // reported as handled.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                onItemClick(vh);
            }
            return true;
        }

        public void onLongPress(MotionEvent e) {
//手指在屏幕上按着是触发
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(childView);
                onItemLongPress(vh);
            }
        }
    }
}
