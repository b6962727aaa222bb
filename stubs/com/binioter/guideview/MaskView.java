// A replacement for GuideView's MaskView (com.binioter.guideview), written for this app: the layer
// a guide lays over the screen, dimmed except for a hole over the target, with the tips placed
// above or below that hole. Its fields are public because the app's own copy of the guide
// (app.guide.Disposable) sets them as the library's Guide does.
package com.binioter.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class MaskView extends ViewGroup {

    public static final int STYLE_RECT = 0;
    public static final int STYLE_CIRCLE = 1;

    /** Where the tips are placed on a MaskView: their Component's anchor, fit and offsets. */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int targetAnchor = Component.ANCHOR_BOTTOM;
        public int targetParentPosition = Component.FIT_CENTER;
        public int offsetX;
        public int offsetY;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** The target's bounds in this view, before the padding. */
    public final RectF mTargetRect = new RectF();
    public final Paint mFullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int mPadding;
    public int mPaddingLeft;
    public int mPaddingTop;
    public int mPaddingRight;
    public int mPaddingBottom;
    public int mCorner;
    public int mStyle = STYLE_RECT;
    public boolean mOverlayTarget;

    private final RectF mHole = new RectF();
    private final Path mHolePath = new Path();

    public MaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mFullingPaint.setStyle(Paint.Style.FILL);
    }

    /** The target's bounds with the padding around them. */
    private RectF hole() {
        boolean perSide = mPaddingLeft != 0 || mPaddingTop != 0 || mPaddingRight != 0 || mPaddingBottom != 0;
        mHole.set(mTargetRect);
        mHole.left -= perSide ? mPaddingLeft : mPadding;
        mHole.top -= perSide ? mPaddingTop : mPadding;
        mHole.right += perSide ? mPaddingRight : mPadding;
        mHole.bottom += perSide ? mPaddingBottom : mPadding;
        return mHole;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        RectF hole = hole();
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            if (lp.targetParentPosition == Component.FIT_START) {
                left = (int) hole.left;
            } else if (lp.targetParentPosition == Component.FIT_END) {
                left = (int) hole.right - w;
            } else {
                left = (int) hole.centerX() - w / 2;
            }
            int top = lp.targetAnchor == Component.ANCHOR_TOP ? (int) hole.top - h : (int) hole.bottom;
            left += lp.offsetX;
            top += lp.offsetY;
            // Kept on screen when the target is near an edge.
            left = Math.max(0, Math.min(left, width - w));
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        if (!mOverlayTarget) {
            RectF hole = hole();
            mHolePath.reset();
            if (mStyle == STYLE_CIRCLE) {
                float radius = Math.max(hole.width(), hole.height()) / 2;
                mHolePath.addCircle(hole.centerX(), hole.centerY(), radius, Path.Direction.CW);
            } else {
                mHolePath.addRoundRect(hole, mCorner, mCorner, Path.Direction.CW);
            }
            canvas.clipPath(mHolePath, Region.Op.DIFFERENCE);
        }
        canvas.drawRect(0, 0, getWidth(), getHeight(), mFullingPaint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }
}
