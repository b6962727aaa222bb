/*
 * Animates a splash view over 500 ms, with four animators started together under an accelerate
 * interpolator. The view moves along a curve from one view-height above its window position to the
 * window origin. At the same time it grows to four times its size, turns to -45 degrees and fades
 * to fully transparent.
 */
package app.splash;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.solrilix.dralerel.SplashActivity;

public final class SplashIconAnimator implements Runnable {

    public final View view;

    @Override
    public final void run() {
        View view = this.view;

        // With no view, run returns at once and nothing is animated.
        if (view == null) return;
        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        // The start is the view's window location moved up by its height. Because the end is
        // (0,0), the control point equals the start: location (100, 400) with height 100 gives
        // start and control (100, 300).
        Point startPoint = new Point(location[0], location[1] - view.getHeight());
        Point endPoint = new Point(0, 0);
        Point controlPoint = new Point(startPoint.x, startPoint.y - endPoint.y);
        ValueAnimator pointAnimator = ValueAnimator.ofObject(new SplashActivity.BezierPointEvaluator(controlPoint), startPoint, endPoint);
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0F, 4.0F);
        scaleAnimator.addUpdateListener(new ViewScaleUpdater(view));
        ValueAnimator rotationAnimator = ValueAnimator.ofFloat(0.0F, -45.0F);
        rotationAnimator.addUpdateListener(new ViewRotationUpdater(view));
        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
        alphaAnimator.addUpdateListener(new ViewAlphaUpdater(view));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(pointAnimator).with(scaleAnimator).with(alphaAnimator).with(rotationAnimator);
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
        pointAnimator.addUpdateListener(new ViewPositionUpdater(view));
        pointAnimator.addListener(new AnimationEndListener());
    }

    public SplashIconAnimator(View view) {
        this.view = view;
    }
}
