/*
 * Lets a RecyclerView be measured to its full content height, for use inside a scrolling parent,
 * by replacing the height constraint it receives.
 */
package com.solrilix.dralerel.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NestedRecycleView extends RecyclerView {
    public NestedRecycleView(@NonNull Context context) {
        super(context);
    }

    public NestedRecycleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecycleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // The incoming height spec is discarded; AT_MOST with the largest size a MeasureSpec can
        // encode lets the layout manager measure all items and report their total height.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
