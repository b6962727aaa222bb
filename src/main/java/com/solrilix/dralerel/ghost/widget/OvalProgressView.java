/*
 * Custom view that strokes a pill-shaped outline and, on top of it, a segment covering the
 * fraction progress of that outline, running clockwise from the top center. The outline is built
 * lazily in onDraw once the view has a width, and its length is cached. onSizeChanged clears both
 * so the next draw rebuilds them. The static initCountDown swaps in an OvalCountDownTimer for a
 * time-count view and posts its start, and detaching from the window cancels that timer.
 */
package com.solrilix.dralerel.ghost.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.groupchat.listener.OvalCountDownTimer;
import app.groupchat.listener.OvalProgressStartRunnable;
import app.util2.DisplayUtils;

public class OvalProgressView extends View {


    public final Paint progressPaint = new Paint(); // 画笔

    public final Paint trackPaint = new Paint();

    public final Path ovalPath = new Path(); // 封闭路径

    public CountDownTimer countDownTimer;

    public float radius = 50; // 圆角半径

    public float strokeWidth = 2; // 线宽

    public final RectF leftArcRect = new RectF(); // 右侧圆弧参数

    public final RectF rightArcRect = new RectF(); // 左侧圆弧参数

    public final PathMeasure pathMeasure = new PathMeasure(); // 路径测量工具

    public boolean needsPathBuild = true; // 是否需要构建路径

    public double progress = 0;
    public float pathLength = 0;
    public float segmentLength = 0;
    public final Path progressPath = new Path();

    public int defaultIndex = -1;
    public int selectedIndex = -1;

    public boolean detached = false;
    public OnCountDownListener listener = null;
    public int pendingIndex = -1;




    public OvalProgressView(Context context) {
        super(context);
        initPaints(context);
    }

    public OvalProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public OvalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    public final void initPaints(Context context) {
        // Both paints share this pixel width, and buildOvalPath insets the shape by half of it so
        // the stroke stays inside the view's bounds.
        strokeWidth = DisplayUtils.dpToPx(context, 2);
        // 初始化画笔
        progressPaint.setColor(Color.WHITE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化追踪画笔
        trackPaint.setColor(Color.GRAY);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.BUTT);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        needsPathBuild = true;
        pathLength = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Skips drawing before layout, so the path is never built from a zero size.
        if(getWidth() == 0) return;

        if (needsPathBuild) {
            buildOvalPath();
        }
        // The whole outline is stroked with progressPaint in white, and the progress segment is
        // drawn over it with trackPaint in gray with butt caps.
        canvas.drawPath(ovalPath, progressPaint);

        // The length is cached until a size change clears pathLength.
        if(pathLength == 0) pathLength = pathMeasure.getLength();
        // For example, with progress 0.5 on this symmetric loop the segment ends at the bottom
        // center, and with 1.0 it covers the whole loop.
        segmentLength = (float)(pathLength * progress);

        // Passing true moves to the segment start; progressPath is reset first, so only the
        // current segment is drawn.
        progressPath.reset();
        pathMeasure.getSegment(0, segmentLength, progressPath, true);
        canvas.drawPath(progressPath, trackPaint);
    }

    private void buildOvalPath() {
        // Integer division truncates, so a 61 px height gives radius 30.
        radius = getHeight() / 2;
        ovalPath.reset();
        // 起始点 (顶部中心)
        float startX = getWidth() / 2f;
        float startY = strokeWidth / 2f;
        ovalPath.moveTo(startX, startY);

        // A zero-length segment from the start point to itself, which adds nothing to the measured
        // length.
        ovalPath.lineTo(startX, startY);

        // 右侧半圆弧
        leftArcRect.left = getWidth() - radius * 2;
        // With width 200, height 60 and a 4 px stroke, radius is 30 and this box spans x 140..198
        // and y 2..58. The arcTo below first adds a straight top edge from the center to the arc's
        // top.
        leftArcRect.top = strokeWidth / 2f;
        leftArcRect.right = getWidth() - strokeWidth / 2f;
        leftArcRect.bottom = radius * 2 - strokeWidth / 2f;

        // 绘制右侧弧（顺时针270°→90°）
        ovalPath.arcTo(leftArcRect, 270f, 180f);

        // 左侧半圆弧
        rightArcRect.left = strokeWidth / 2f;
        // In the same example this box spans x 2..60, mirroring the right box about x 100. Its
        // arcTo adds the straight bottom edge before the left arc.
        rightArcRect.top = strokeWidth / 2f;
        rightArcRect.right = radius * 2;
        rightArcRect.bottom = radius * 2 - strokeWidth / 2f;

        // 绘制左侧弧（顺时针90°→270°）
        ovalPath.arcTo(rightArcRect, 90f, 180f);

        // 闭合路径（直接连接两侧）
        ovalPath.lineTo(getWidth() / 2, strokeWidth / 2f);
        // 预处理路径测量
        pathMeasure.setPath(ovalPath, false);

        // Rebuilt only while this flag is true; onSizeChanged sets it again on resize.
        needsPathBuild = false;
    }

    /**
     * Starts the oval of a time-count view from its remaining seconds: the timer fills the oval
     * over the whole time limit and updates the seconds text once a second.
     */
    public static void initCountDown(OvalTimeCountView countView) {
        OvalProgressView ovalView = countView.binding.progressView;
        // The running timer is cancelled before it is replaced, so two timers never drive the view
        // at once.
        if (ovalView.countDownTimer != null) {
            ovalView.countDownTimer.cancel();
        }
        ovalView.progress = 0;
        // With totalSeconds 60 and remainingSeconds 45, the timer below gets 45000 ms to run, a
        // 100 ms interval and a 60000 ms total.
        ovalView.pendingIndex = -1;
        // The timer's total is in milliseconds, like millisUntilFinished.
        ovalView.countDownTimer = new OvalCountDownTimer(ovalView, countView.remainingSeconds * 1000L, 100L,
                countView.totalSeconds * 1000);
        // The start is posted to the view's queue, so it runs on the UI thread after the current
        // work rather than inside this call.
        ovalView.post(new OvalProgressStartRunnable(ovalView));
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    public interface OnCountDownListener{

    }
}
