// A replacement for GuideView's Guide (com.binioter.guideview), written for this app: shows a
// MaskView with the components' tips over the activity, and takes it away again.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide implements View.OnKeyListener, View.OnTouchListener {

    private Configuration mConfiguration;
    private Component[] mComponents;
    private GuideBuilder.OnVisibilityChangedListener mOnVisibilityChangedListener;
    private MaskView mMaskView;
    private View mCurrentView;

    Guide(Configuration configuration, Component[] components) {
        mConfiguration = configuration;
        mComponents = components;
    }

    public void setCallback(GuideBuilder.OnVisibilityChangedListener listener) {
        mOnVisibilityChangedListener = listener;
    }

    /** The view of the last tip shown, or null before show. */
    public View getCurrentView() {
        return mCurrentView;
    }

    /** Lays the mask and tips over the activity; nothing is shown without a target view. */
    public void show(Activity activity) {
        if (mMaskView != null || mConfiguration == null) {
            return;
        }
        Configuration config = mConfiguration;
        View target = config.mTargetView != null ? config.mTargetView
                : config.mTargetViewId != -1 ? activity.findViewById(config.mTargetViewId) : null;
        if (target == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        MaskView mask = new MaskView(activity, null, 0);
        mask.mFullingPaint.setColor(activity.getResources().getColor(config.mFullingColorId, activity.getTheme()));
        mask.mFullingPaint.setAlpha(config.mAlpha);
        mask.mPadding = config.mPadding;
        mask.mPaddingLeft = config.mPaddingLeft;
        mask.mPaddingTop = config.mPaddingTop;
        mask.mPaddingRight = config.mPaddingRight;
        mask.mPaddingBottom = config.mPaddingBottom;
        mask.mCorner = config.mCorner;
        mask.mStyle = config.mGraphStyle;
        mask.mOverlayTarget = config.mOverlayTarget;

        // The target's place in the decor view, where the mask is laid.
        int[] decorLocation = new int[2];
        decor.getLocationInWindow(decorLocation);
        int[] targetLocation = new int[2];
        target.getLocationInWindow(targetLocation);
        float left = targetLocation[0] - decorLocation[0];
        float top = targetLocation[1] - decorLocation[1];
        mask.mTargetRect.set(left, top, left + target.getWidth(), top + target.getHeight());

        if (config.mOutsideTouchable) {
            mask.setClickable(false);
        } else {
            mask.setOnTouchListener(this);
        }
        // The mask takes no focus, as the library's does not: the back key goes on to the activity (a chat's first
        // back leaves it), and the key listener hears a key only when the app gives the mask focus.
        mask.setOnKeyListener(this);

        for (Component component : mComponents) {
            View view = new Tip(activity, component.getView(activity.getLayoutInflater()));
            MaskView.LayoutParams lp = new MaskView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.targetAnchor = component.getAnchor();
            lp.targetParentPosition = component.getFitPosition();
            lp.offsetX = component.getXOffset();
            lp.offsetY = component.getYOffset();
            mask.addView(view, lp);
            mCurrentView = view;
        }

        mMaskView = mask;
        decor.addView(mask, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mOnVisibilityChangedListener != null) {
            mOnVisibilityChangedListener.onShown();
        }
    }

    /** Takes the guide off the screen; a guide is shown once, so it is let go of here. */
    public void dismiss() {
        MaskView mask = mMaskView;
        if (mask == null) {
            return;
        }
        mMaskView = null;
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        GuideBuilder.OnVisibilityChangedListener listener = mOnVisibilityChangedListener;
        mOnVisibilityChangedListener = null;
        mConfiguration = null;
        mComponents = new Component[0];
        mCurrentView = null;
        mask.removeAllViews();
        // Last, as the listener may show the next guide straight away.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * Holds one tip on the mask. The guide goes when its tip is tapped, as when the mask is: after
     * the listener the app sets on the tip (getCurrentView), if any.
     */
    private final class Tip extends FrameLayout {
        Tip(Context context, View content) {
            super(context);
            addView(content);
            setOnClickListener(null);
        }

        @Override
        public void setOnClickListener(OnClickListener listener) {
            super.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(v);
                }
                if (mConfiguration != null && mConfiguration.mAutoDismiss) {
                    dismiss();
                }
            });
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && mConfiguration != null && mConfiguration.mAutoDismiss) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mConfiguration != null && mConfiguration.mAutoDismiss) {
            dismiss();
        }
        // The mask takes every touch, so the screen under it can't be used while it shows.
        return true;
    }
}
