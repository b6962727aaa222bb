/*
 * Shows an in-app banner for a SitesNotificationData at the top of the current activity, just
 * below the status bar. On each show it fills the cover, title and content, slides in from 80dp
 * above over 500ms, and schedules a hide after 3 seconds. Hiding goes through HideRunnable, then
 * slide(false), then a HideToastTask posted once the 500ms animation ends. An upward fling also
 * hides it, and the notification sound plays at most once per 5 seconds.
 */
package com.solrilix.dralerel.fcm.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util2.DisplayUtils;
import app.common.ActionTracker;
import app.notify.toast.AlertToastClickListener;
import app.notify.toast.HideToastTask;
import app.common.util.CommonUtils;
import app.image.ImageLoader;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.fcm.model.SitesNotificationData;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Of the gesture callbacks, only onFling acts; the others report the event as unhandled.
 */
public class AlertToastView extends FrameLayout implements GestureDetector.OnGestureListener {

    public final static int initialFlag = 0;
    public SimpleDraweeView coverImage;
    public TextView titleView;
    public TextView contentView;

    public GestureDetector gestureDetector;

    public AlertToastView(Context context) {
        this(context, null);
    }

    public AlertToastView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final Context context;

    /**
     * Starts GONE until the first show. hideRunnable is created once, so later shows can cancel a
     * pending hide.
     */
    public AlertToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setClickable(true);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.alert_toast_layout, this, true);
        clickView = inflate.findViewById(R.id.center);
        coverImage = inflate.findViewById(R.id.cover);
        titleView = inflate.findViewById(R.id.title);
        contentView = inflate.findViewById(R.id.content);
        setVisibility(View.GONE);
        hideRunnable = new HideRunnable();
        gestureDetector = new GestureDetector(getContext(), this);
    }

    public View clickView;
    /**
     * -1 makes the first show always play the sound.
     */
    public long lastShowTime = -1L;

    public void show(SitesNotificationData msg) {
        // The view attaches itself only when its context is an Activity.
        if (getContext() instanceof Activity) {
            getContext().getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground}).recycle();
            ViewGroup contentView = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            // The parent check keeps repeated shows from adding the view twice.
            if (this.getParent() == null) {
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The top margin pushes the toast below the status bar.
                lp.topMargin = CommonUtils.getStatusBarHeight(getContext());
                contentView.addView(this, lp);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        // 5 秒内只播放一次提示音
        if (currentTimeMillis - lastShowTime > 5 * 1000) {
            ActionTracker.INSTANCE.playSound(this.context, R.raw.app_mail_push, 1);
            // Updated only when the sound plays. Shows at 0, 3000 and 6000 ms play it at 0 and
            // 6000 only, since 3000 is not more than 5000 ms after 0.
            lastShowTime = currentTimeMillis;
        }

        //获取信息
        String cover = msg.img;
        String titleText = msg.title;
        String contentText = msg.content;
        ImageLoader.loadImage(coverImage, cover);
        titleView.setVisibility(TextUtils.isEmpty(titleText) ? GONE : VISIBLE);
        contentView.setVisibility(TextUtils.isEmpty(contentText) ? GONE : VISIBLE);
        // With no title, the content may use two lines instead of one.
        contentView.setMaxLines(TextUtils.isEmpty(titleText) ? 2 : 1);
        titleView.setText(titleText);
        contentView.setText(contentText);

        // Each show replaces the click listener, so a tap acts on the latest message.
        clickView.setOnClickListener(new AlertToastClickListener(this, msg));
        // Hiding first lets slide(true) set it visible again as a fresh entry.
        if (this.getVisibility() == View.VISIBLE) {
            this.setVisibility(GONE);
        }
        slide(true);
        // Cancels the earlier hide so repeated shows extend the display. Shows at 0 and 2000 ms
        // hide at 5000 ms, not at 3000.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, 3000);
    }

    public class HideRunnable implements Runnable {

        @Override
        public void run() {
            // Hiding is skipped when CommonUtils.isActivityDestroyed reports true for the context.
            if (CommonUtils.isActivityDestroyed(getContext())) return;
            slide(false);
        }
    }

    public HideRunnable hideRunnable;

    private HideToastTask hideToastTask;

    /**
     * Animates translationY between -80dp and 0 over 500ms. Showing cancels any pending
     * HideToastTask so a hide still in flight cannot hide the new banner. Hiding posts a new task
     * after 500ms, the length of the animation.
     */
    public final void slide(boolean show) {
        ObjectAnimator animator;
        if (show) {
            animator = ObjectAnimator.ofFloat(this, "translationY",
                    -DisplayUtils.dpToPx(getContext(), 80), 0F);
        } else {
            animator = ObjectAnimator.ofFloat(this, "translationY",
                    0, -DisplayUtils.dpToPx(getContext(), 80));
        }
        animator.setDuration(500);
        animator.start();
        if (show) {
            removeCallbacks(hideToastTask);
            setVisibility(VISIBLE);
        } else {
            hideToastTask = new HideToastTask(this);
            postDelayed(hideToastTask, 500);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 向上滑动距离大于20 且 Y轴滑动速度不为0 时收起
        if (e1.getY() - e2.getY() > 20 && Math.abs(velocityY) > 0) {
            slide(false);
        }
        // Returns true so the fling is treated as handled even when it does not hide the banner.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true, so every touch reaching this view is consumed here and fed to the
        // detector.
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
