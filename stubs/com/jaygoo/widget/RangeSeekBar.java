// Replacement written for this app for RangeSeekBar (com.jaygoo.widget is not served): a small view
// with a track and two thumbs between min and max; dragging a thumb moves it and tells the listener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stands in for the library's RangeSeekBar with only a range, two thumbs and a listener: attrs
 * passes to View alone, so this stub reads none of the XML attributes the library's view takes
 * (such as its range, colours and thumb look). It draws just a grey track, a pink span between the
 * thumbs and two plain circles of a fixed 12dp radius.
 */
public class RangeSeekBar extends View {

    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private float minInterval = 0f;
    private OnRangeChangedListener listener;
    /** The thumb being dragged, or null. */
    private SeekBar touching;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.progress = max;
    }

    public float getMinInterval() {
        return minInterval;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        this.min = min;
        this.max = max;
        this.minInterval = Math.max(0f, Math.min(minInterval, max - min));
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public void setProgress(float leftValue, float rightValue) {
        place(leftValue, rightValue, false);
    }

    /** Clamps both values into the range, keeping at least minInterval between them. */
    private void place(float leftValue, float rightValue, boolean fromUser) {
        float left = Math.max(min, Math.min(leftValue, max - minInterval));
        float right = Math.min(max, Math.max(rightValue, left + minInterval));
        leftSeekBar.progress = left;
        rightSeekBar.progress = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, left, right, fromUser);
        }
    }

    private float xOf(float value) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius() * 2;
        return getPaddingLeft() + thumbRadius() + width * (value - min) / (max - min);
    }

    private float valueOf(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - thumbRadius() * 2;
        if (width <= 0) {
            return min;
        }
        return min + (x - getPaddingLeft() - thumbRadius()) / width * (max - min);
    }

    private float thumbRadius() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (thumbRadius() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        float density = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(3 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(min), cy, xOf(max), cy, paint);
        paint.setColor(Color.rgb(0xFF, 0x5A, 0x8C));
        canvas.drawLine(xOf(leftSeekBar.progress), cy, xOf(rightSeekBar.progress), cy, paint);
        // the thumbs in the range's colour, so that they show on a white dialog
        canvas.drawCircle(xOf(leftSeekBar.progress), cy, thumbRadius(), paint);
        canvas.drawCircle(xOf(rightSeekBar.progress), cy, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb follows the finger; on a tie the one that can move that way does.
                float toLeft = Math.abs(value - leftSeekBar.progress);
                float toRight = Math.abs(value - rightSeekBar.progress);
                touching = toLeft < toRight || (toLeft == toRight && value < leftSeekBar.progress)
                        ? leftSeekBar : rightSeekBar;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this, touching == leftSeekBar);
                }
                drag(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching != null) {
                    drag(value);
                    boolean isLeft = touching == leftSeekBar;
                    touching = null;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void drag(float value) {
        if (touching == leftSeekBar) {
            place(Math.min(value, rightSeekBar.progress - minInterval), rightSeekBar.progress, true);
        } else if (touching == rightSeekBar) {
            place(leftSeekBar.progress, Math.max(value, leftSeekBar.progress + minInterval), true);
        }
    }
}
