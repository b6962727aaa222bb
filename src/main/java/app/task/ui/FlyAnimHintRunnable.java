/*
 * Flies an image view from one image-height above its on-screen position to the point held in the
 * hint dialog's pointsArray over 500 ms. A position listener moves the image, and a listener built
 * from the dialog and the image is attached for the animation's lifecycle events.
 */
package app.task.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.solrilix.dralerel.task.TaskHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that launches the fly animation in
 * {@link com.solrilix.dralerel.task.TaskHintDialog}.
 */
public final class FlyAnimHintRunnable implements Runnable {
    public final ImageView imageView;
    public final TaskHintDialog dialog;

    public FlyAnimHintRunnable(ImageView imageView, TaskHintDialog dialog) {
        this.imageView = imageView;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        TaskHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int[] startLocation = new int[2];
        startLocation[0] = 0;
        startLocation[1] = 0;
        // Screen coordinates are read, so pointsArray must hold screen coordinates for the flight
        // to end on target.
        imageView.getLocationOnScreen(startLocation);
        Point pointA = new Point(startLocation[0], startLocation[1] - imageView.getHeight());
        int[] pointsArray = dialog.pointsArray;
        // pointsArray must be set before this runs; a null array makes checkNotNull throw here.
        Intrinsics.checkNotNull(pointsArray);
        int targetX = pointsArray[0];
        int[] pointsArrayAgain = dialog.pointsArray;
        Intrinsics.checkNotNull(pointsArrayAgain);
        Point pointB = new Point(targetX, pointsArrayAgain[1]);
        // The control point keeps pointA's x. Example: image at (100, 800) with height 50 and
        // target (40, 200) gives pointA (100, 750) and pointC (100, 550).
        Point pointC = new Point(pointA.x, pointA.y - pointB.y);
        ValueAnimator animator = ValueAnimator.ofObject(new TaskHintDialog.BezierEvaluator(pointC), pointA, pointB);
        animator.setDuration(500L);
        animator.start();
        animator.addUpdateListener(new ImagePositionListener(imageView));
        animator.addListener(new HintDialogDismissListener2(dialog, imageView));
    }
}
