/*
 * Animates an image view from one image-height above its window position to the dialog's
 * clickLocation in 500 ms. A listener moves the image, and one built from the dialog and the image
 * is attached for the animation's lifecycle events.
 */
package app.task.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.solrilix.dralerel.task.TaskMakeMonenyDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that launches the fly animation in
 * {@link com.solrilix.dralerel.task.TaskMakeMonenyDialog}.
 */
public final class FlyAnimMakeMoneyRunnable implements Runnable {
    public final ImageView imageView;
    public final TaskMakeMonenyDialog dialog;

    public FlyAnimMakeMoneyRunnable(ImageView imageView, TaskMakeMonenyDialog dialog) {
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        TaskMakeMonenyDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int[] startLocation = new int[2];
        startLocation[0] = 0;
        startLocation[1] = 0;
        // This reads window coordinates, not screen ones, so clickLocation must use the same
        // window coordinate space.
        imageView.getLocationInWindow(startLocation);
        Point pointA = new Point(startLocation[0], startLocation[1] - imageView.getHeight());
        int[] clickLocation = dialog.clickLocation;
        // clickLocation has to be recorded before the runnable runs; if it is null, checkNotNull
        // throws.
        Intrinsics.checkNotNull(clickLocation);
        int targetX = clickLocation[0];
        int[] clickLocationAgain = dialog.clickLocation;
        Intrinsics.checkNotNull(clickLocationAgain);
        Point pointB = new Point(targetX, clickLocationAgain[1]);
        // Example: start (20, 600), height 40 and clickLocation (300, 100) give pointA (20, 560),
        // pointB (300, 100) and control point (20, 460).
        Point pointC = new Point(pointA.x, pointA.y - pointB.y);
        ValueAnimator animator = ValueAnimator.ofObject(new TaskMakeMonenyDialog.BezierPointEvaluator(pointC), pointA, pointB);
        animator.setDuration(500L);
        animator.start();
        animator.addUpdateListener(new ImageMoveListener(imageView));
        animator.addListener(new MakeMoneyAnimEndListener(dialog, imageView));
    }
}
