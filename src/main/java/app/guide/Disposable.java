/*
 * Shows a guide overlay on an Activity. show builds a MaskView from config, sets the target view's
 * rectangle, adds one child view per GuideLayout in pages and attaches the mask to the window's
 * decor view. The mask sends key presses to onKey and, unless outside touches are allowed, touches
 * to onTouch, which reports vertical slides to slideListener and may dismiss. getWidth dismisses:
 * it detaches the mask, fires onDismiss and clears config, pages, both listeners and maskView, so
 * config and pages must be set again before another show.
 */
package app.guide;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.notification.CacheUtils;

import com.binioter.guideview.Configuration;
import com.binioter.guideview.GuideBuilder;
import com.binioter.guideview.MaskView;

import java.util.Objects;

/**
 * 新手指引控件
 */
public class Disposable implements View.OnKeyListener, View.OnTouchListener {

    /**
     * Set by show to the attached mask and nulled by getWidth; getWidth returns early while it is
     * null, so a second dismissal does nothing.
     */
    public MaskView maskView;

    //当前显示的提示界面
    public View currentView;

    public Configuration config;

    public GuideBuilder.OnVisibilityChangedListener dismissListener;

    //要显示提示界面
    public GuideLayout[] pages;

    public GuideBuilder.OnSlideListener slideListener;

    /**
     * Y of the last ACTION_DOWN in the mask's coordinates, compared with the ACTION_UP Y in
     * onTouch; starts at -1 and is never reset.
     */
    public float touchStartY = -1;

    /**
     * dismiss current view
     */
    public void getWidth() {
        if (maskView == null) {
            return;
        }

        if (maskView.getParent() == null) {
            return;
        }

        ViewGroup parent = (ViewGroup) maskView.getParent();
        // config must still be set here; requireNonNull throws before the mask is removed if it is
        // not.
        Objects.requireNonNull(config);
        parent.removeView(maskView);

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        config = null;
        pages = null;
        dismissListener = null;
        slideListener = null;

        maskView.removeAllViews();
        maskView = null;

    }

    /**
     * config and pages must be set before this call, since both are dereferenced without null
     * checks.
     */
    public void show(Activity activity) {

        MaskView mask = new MaskView(activity, null, 0);

        //设置颜色
        int color = activity.getResources().getColor(config.mFullingColorId);
        mask.mFullingPaint.setColor(color);

        //设置透明度
        mask.mFullingPaint.setAlpha(config.mAlpha);

        //复制配置参数
        mask.mCorner = config.mCorner;
        mask.mPadding = config.mPadding;
        mask.mPaddingLeft = config.mPaddingLeft;
        mask.mPaddingTop = config.mPaddingTop;
        mask.mPaddingRight = config.mPaddingRight;
        mask.mPaddingBottom = config.mPaddingBottom;
        mask.mStyle = config.mGraphStyle;
        mask.mOverlayTarget = config.mOverlayTarget;

        //获取根视图，用来获取位移
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView();
        int left = 0, top = 0;
        if (parent != null) {
            //获取parent的位置
            int[] position = new int[2];
            parent.getLocationInWindow(position);
            left = position[0];
            top = position[1];
        }

        //设置要高亮View，并计算位置
        if (config.mTargetView != null) {
            Rect rect = CacheUtils.getViewRect(config.mTargetView, left, top);
            mask.mTargetRect.set(rect);
        } else {
            // With no target View object the id is looked up; if no view has that id, mTargetRect
            // is left as it was.
            View target = activity.findViewById(config.mTargetViewId);
            if (target != null) {
                Rect rect = CacheUtils.getViewRect(target, left, top);
                mask.mTargetRect.set(rect);
            }
        }

        //设置点击事件是否可以穿透
        if (config.mOutsideTouchable) {
            // No touch listener is set in this branch, so onTouch never runs and neither slides
            // nor tap-to-dismiss are reported.
            mask.setClickable(false);
        } else {
            mask.setOnTouchListener(this);
        }

        //监听按键事件
        mask.setOnKeyListener(this);

        //循环添加GuidePage
        for (GuideLayout page : pages) {
            View pageView = page.createView(activity.getLayoutInflater());
            MaskView.LayoutParams params = new MaskView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The page's getWidth and getHeight values become the child's offsets, and getGravity
            // and getMargin become its anchor and parent position.
            params.offsetX = page.getWidth();
            params.offsetY = page.getHeight();
            params.targetAnchor = page.getGravity();
            params.targetParentPosition = page.getMargin();
            pageView.setLayoutParams(params);

            // After the loop currentView holds the last page's view.
            currentView = pageView;
            mask.addView(pageView);
        }

        maskView = mask;

        // may had add
        ViewGroup parent1 = (ViewGroup) activity.getWindow().getDecorView();
        // The mask is attached, and onShown called, only when the mask has no
        // parent yet.
        if (maskView.getParent() == null) {
            parent1.addView(maskView);

            Objects.requireNonNull(config);
            if (dismissListener != null) {
                dismissListener.onShown();
            }
        }
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        // Back is handled on release only, and only when config.mAutoDismiss; otherwise false lets the key
        // propagate.
        if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (config != null && config.mAutoDismiss) {
                getWidth();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // The vertical move must exceed dp2px of 30; for example, if that is 90 px, DOWN at
            // 500 and UP at 400 gives 100 > 90, so UP is reported, while a 50 px move reports
            // nothing.
            if (touchStartY - event.getY() > CacheUtils.dp2px(v.getContext(), 30)) {
                //向上滑动
                if (slideListener != null) {
                    slideListener.onSlideListener(GuideBuilder.SlideState.UP);
                }
            } else if (event.getY() - touchStartY > CacheUtils.dp2px(v.getContext(), 30)) {
                //向下滑动
                if (slideListener != null) {
                    slideListener.onSlideListener(GuideBuilder.SlideState.DOWN);
                }
            }
            //点击抬起时，判断，看是否要关闭当前界面
            if (config != null && config.mAutoDismiss) {
                getWidth();
            }
        }
        //拦截所有事件，不让事件穿透
        return true;
    }

    public void setCallback(GuideBuilder.OnVisibilityChangedListener callback) {
        this.dismissListener = callback;
    }

    public void setOnSlideListener(GuideBuilder.OnSlideListener onSlideListener) {
        this.slideListener = onSlideListener;
    }
}
