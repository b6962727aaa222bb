/*
 * Draws a progress ring: progress out of max becomes the sweep of an arc that starts at twelve
 * o'clock, drawn with a 6dp amber stroke. Each setter stores its value and calls invalidate, so
 * the ring is drawn again on the next frame.
 */
package com.solrilix.dralerel.mine.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring around the record button: the arc grows clockwise from the top as progress nears max
 * (seconds recorded out of the 90 allowed).
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int max = 100;
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#FFB800"));
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A max of zero or less would be a division by zero below, so nothing is drawn.
        if (max <= 0) {
            return;
        }
        // The stroke is centred on the oval, so insetting by half its width keeps it inside the
        // view.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Progress above max is capped at a full circle; progress 45 of max 90 sweeps 360*45/90 =
        // 180 degrees.
        canvas.drawArc(bounds, -90f, 360f * Math.min(progress, max) / max, false, paint);
    }
}
