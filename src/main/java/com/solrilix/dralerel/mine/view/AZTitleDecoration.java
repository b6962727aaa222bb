/*
 * Draws a letter title band above the first row of each group in an A to Z list. titleAt asks the
 * AZBaseAdapter for a row's section letter and returns it only when the previous row's letter
 * differs. getItemOffsets reserves titleHeight above such rows, and onDraw paints the band and
 * letter into that reserved space. Lists whose adapter is not an AZBaseAdapter get no titles and
 * no extra space.
 */
package com.solrilix.dralerel.mine.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.dralerel.mine.adapter.AZBaseAdapter;

/**
 * Draws a letter title above the first row of each group of an A to Z list; the letters come from
 * the list's AZBaseAdapter.
 */
public class AZTitleDecoration extends RecyclerView.ItemDecoration {

    /** Sizes and colours of the titles, scaled for the given context's screen. */
    public static class Config {
        /**
         * At density 3, titleHeight is 84px and paddingLeft is 48px.
         */
        public final int titleHeight;
        public final int paddingLeft;
        public final float textSize;
        /**
         * The colours are read on every draw, so changing them on the Config takes effect the next
         * time the list is drawn.
         */
        public int backgroundColor = 0xFFF2F2F2;
        public int textColor = 0xFF666666;

        public Config(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            titleHeight = (int) (28 * density);
            paddingLeft = (int) (16 * density);
            textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        }
    }

    private final Config config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(Config config) {
        this.config = config;
        paint.setTextSize(config.textSize);
    }

    /** The group letter of a row that starts a group, else null. */
    private String titleAt(RecyclerView parent, int position) {
        // Rows not bound to an adapter position, such as one being removed, get no title.
        if (position == RecyclerView.NO_POSITION || !(parent.getAdapter() instanceof AZBaseAdapter)) {
            return null;
        }
        AZBaseAdapter adapter = (AZBaseAdapter) parent.getAdapter();
        String letter = adapter.getSectionLetter(position);
        // Row 0 always starts a group; for rows A, A, B, rows 0 and 2 get titles "A" and "B" and
        // row 1 gets null.
        if (position > 0 && TextUtils.equals(letter, adapter.getSectionLetter(position - 1))) {
            return null;
        }
        return letter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // getItemOffsets and onDraw use the same test, so a band is drawn only where space was
        // reserved for it.
        if (titleAt(parent, parent.getChildAdapterPosition(view)) != null) {
            outRect.top = config.titleHeight;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = titleAt(parent, parent.getChildAdapterPosition(child));
            if (title == null) {
                continue;
            }
            // The band spans from titleHeight above the child's top down to the top itself, which
            // is the space getItemOffsets reserved.
            int bottom = child.getTop();
            paint.setColor(config.backgroundColor);
            canvas.drawRect(parent.getPaddingLeft(), bottom - config.titleHeight,
                    parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(config.textColor);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Centres the text in the band: ascent is negative, so with ascent -40 and descent 10
            // the baseline is 42 - (-15) = 57 below the band's top, 27 above its bottom.
            float baseline = bottom - config.titleHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(title, parent.getPaddingLeft() + config.paddingLeft, baseline, paint);
        }
    }
}
