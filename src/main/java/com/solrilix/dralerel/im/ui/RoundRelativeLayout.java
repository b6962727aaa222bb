/*
 * Clips a RelativeLayout and its children to a rounded rectangle of the current size.
 * onSizeChanged keeps bounds equal to the view size, and each draw pass rebuilds the shared path
 * from bounds and radius. From API 28 the canvas is clipped to that path. Below that, drawing goes
 * into an offscreen layer and a DST_OUT paint fills the inverse path to erase the corners.
 * dispatchDraw clips children regardless of clipEnabled, while draw clips the whole view only when
 * clipEnabled is true.
 */
package com.solrilix.dralerel.im.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilix.dralerel.R;

public class RoundRelativeLayout extends RelativeLayout {
    public float radius;
    public final Path clipPath;//遮罩Path
    public final Paint maskPaint;//遮罩画笔
    public final boolean clipEnabled;//是否启用圆角
    public final RectF bounds;//边界

    public RoundRelativeLayout(@NonNull Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("CustomViewStyleable")
    public RoundRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by styleable index: index 1 is the radius, default 0, and index 0 is
        // the clip switch, default true.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRelativeLayout);
        radius = typedArray.getDimension(1, 0f);
        clipEnabled = typedArray.getBoolean(0, true);
        typedArray.recycle();
        clipPath = new Path();
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bounds = new RectF();
        // DST_OUT clears the layer pixels covered by the inverse mask path. This serves as the pre-P
        // clipping route, with anti-aliased edges.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Until the first size change bounds is empty, so any path built before layout covers
        // nothing.
        bounds.set(0, 0, w, h);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            canvas.save();
            canvas.clipPath(buildClipPath());
            super.dispatchDraw(canvas);
            canvas.restore();
        } else {
            // The layer is limited to bounds and isolates the children, so DST_OUT erases only
            // their pixels and not what the parent already drew.
            canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
            super.dispatchDraw(canvas);
            canvas.drawPath(buildMaskPath(), maskPaint);
            canvas.restore();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (clipEnabled) {
                canvas.save();
                canvas.clipPath(buildClipPath());
                super.draw(canvas);
                canvas.restore();
            } else {
                super.draw(canvas);
            }
        } else {
            if (clipEnabled) {
                canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
                super.draw(canvas);
                canvas.drawPath(buildMaskPath(), maskPaint);
                canvas.restore();
            } else {
                super.draw(canvas);
            }
        }
    }

    /**
     * Resets and reuses the single clipPath field on each call, so a returned path changes on the
     * next call; buildMaskPath returns this same object.
     */
    public final Path buildClipPath() {
        clipPath.reset();
        clipPath.setFillType(Path.FillType.WINDING);
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        return clipPath;
    }

    /**
     * postInvalidate schedules the redraw and may be called from a thread other than the UI
     * thread.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        postInvalidate();
    }

    private Path buildMaskPath() {
        Path path = buildClipPath();
        // The inverse fill covers everything outside the rounded rect, which is the area the
        // DST_OUT paint clears; the next buildClipPath call sets WINDING again.
        path.setFillType(Path.FillType.INVERSE_WINDING);
        return path;
    }


}
