/*
 * Spaces items in a two-column staggered grid by turning a dp interval into pixels and splitting
 * it between neighbouring columns. Items in even spans get half the gap on their right, items in
 * odd spans get half on their left, and every item gets the full gap below it.
 */
package com.solrilix.dralerel.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int interval;

    public GridDividerItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int position = layoutParams.getSpanIndex();

        // Converts the interval from dp to pixels on each call; for example, 24 dp at density 2
        // gives 48 px, so the horizontal half-gap is 24 and the bottom gap is 48.
        int _24 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,interval,context.getResources().getDisplayMetrics());

        if (position%2==0){
            outRect.left = 0;
            outRect.right = _24/2;
        }else {
            outRect.left = _24/2;
            outRect.right = 0;
        }
        outRect.bottom = _24;
    }
}
