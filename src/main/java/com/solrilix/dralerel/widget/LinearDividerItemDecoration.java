package com.solrilix.dralerel.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space around the items of a linear list: horizontalSpace (px) on the left and right of
 * each item, verticalSpace (px) below every item but the last (for a vertical list) or likewise
 * to the right of every item but the last (horizontal list).
 */
public class LinearDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int horizontalSpace;
    private final int verticalSpace;

    public LinearDividerItemDecoration(int orientation, int horizontalSpace, int verticalSpace) {
        this.orientation = orientation;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        outRect.left = horizontalSpace;
        outRect.right = horizontalSpace;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.bottom = last ? 0 : verticalSpace;
        } else if (!last) {
            outRect.right += verticalSpace;
        }
    }
}
