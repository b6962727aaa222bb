/*
 * Moves a coin image from one image-height above its on-screen position to a target screen point
 * given at construction, over 500 ms, through the page activity's evaluator. A position listener
 * on the image and a listener built from the activity and the image are attached.
 */
package app.task.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.solrilix.dralerel.task.NewTaskPageActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that launches the fly animation of the given {@link ImageView}
 * towards the target location.
 */
public final class FlyCoinAnimRunnable implements Runnable {
    public final ImageView imageView;
    /**
     * Target as {x, y} in screen coordinates; only indexes 0 and 1 are read, so it needs at least
     * two elements.
     */
    public final int[] location;
    public final NewTaskPageActivity activity;

    public FlyCoinAnimRunnable(ImageView imageView, int[] location, NewTaskPageActivity activity) {
        this.imageView = imageView;
        this.location = location;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        int[] array = this.location;
        NewTaskPageActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(array, "$array");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int[] startLocation = new int[2];
        startLocation[0] = 0;
        startLocation[1] = 0;
        imageView.getLocationOnScreen(startLocation);
        Point pointA = new Point(startLocation[0], startLocation[1] - imageView.getHeight());
        Point pointB = new Point(array[0], array[1]);
        // The control point keeps pointA's x and lifts y by the target's y: pointA (50, 900) and
        // target (500, 120) give (50, 780).
        Point pointC = new Point(pointA.x, pointA.y - pointB.y);
        ValueAnimator animator = ValueAnimator.ofObject(new NewTaskPageActivity.BezierPointEvaluator(pointC), pointA, pointB);
        animator.setDuration(500L);
        animator.start();
        animator.addUpdateListener(new TaskImagePositionListener(imageView));
        animator.addListener(new FlyAnimEndListener(activity, imageView));
    }
}
