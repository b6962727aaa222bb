/*
 * A ViewPager that pauses ImgVpAdapter auto-play while a finger is down and resumes it on release
 * or cancel. When a listener is set, a release that moved no more than 15 px on either axis is
 * taken as a tap: it becomes a left or right side click, split at half the screen width, and the
 * event is consumed. Every other event, and any exception during this handling, falls through to
 * ViewPager's normal dispatch. nextPage and prePage move one page with animation.
 */
package com.solrilix.dralerel.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.solrilix.dralerel.dynamic.adapter.ImgVpAdapter;

import app.util2.DisplayUtils;

public class BannerViewPager extends ViewPager {
    public BannerViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BannerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // The split uses the screen width, not the view's width; for example, a 1080 px screen
        // puts it at 540.
        midX = screenWidth / 2f;
    }

    private float lastX;
    private float lastY;
    private float midX;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // Raw screen coordinates are stored so the release can be compared both with this
                // point and with the screen-based midX.
                lastX = ev.getRawX();
                lastY = ev.getRawY();
                if (getAdapter() instanceof ImgVpAdapter) {
                    ((ImgVpAdapter) getAdapter()).pauseAutoPlay();
                }
            } else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
                if (getAdapter() instanceof ImgVpAdapter) {
                    ((ImgVpAdapter) getAdapter()).startAutoPlay();
                }
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                if (getAdapter() instanceof ImgVpAdapter) {
                    ((ImgVpAdapter) getAdapter()).startAutoPlay();
                }
                //如果点击的坐标位置和松开的坐标位置在x或者y方向大于一定阈值，认为是滑动，不作为点击处理
                float x = ev.getRawX();
                float y = ev.getRawY();
                float distanceX = Math.abs(x - lastX);
                float distanceY = Math.abs(y - lastY);
                // Example: down at x 100 and up at x 112 moves 12 px, so it counts as a tap; up at
                // x 120 moves 20 px, so it counts as a swipe.
                boolean isDispatch = !(distanceX > 15) && !(distanceY > 15);
                if (isDispatch) {
                    if (onSideClickListener != null) {
                        // A tap exactly at the midpoint counts as left.
                        if (x <= midX) {
                            onSideClickListener.onLeftClick();
                        } else {
                            onSideClickListener.onRightClick();
                        }

                        // Returning true means ViewPager never receives this ACTION_UP, even
                        // though it already received the ACTION_DOWN.
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(ev);
    }

    public interface OnSideClickListener {

        void onLeftClick();

        void onRightClick();
    }

    private OnSideClickListener onSideClickListener;

    public void nextPage() {
        // There is no upper bound check here; ViewPager clamps the index to the last page.
        setCurrentItem(getCurrentItem() + 1, true);
    }

    public void prePage() {
        // Stays on the first page rather than asking for index -1.
        if (getCurrentItem() == 0) {
            return;
        }

        setCurrentItem(getCurrentItem() - 1, true);
    }

    public void setOnSideClickListener(OnSideClickListener onSideClickListener) {
        this.onSideClickListener = onSideClickListener;
    }
}
