package app.task.ui;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.solrilix.dralerel.task.TaskOkHintDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that launches the fly animation in the {@link com.solrilix.dralerel.task.TaskOkHintDialog}.
 * <p>
 * This runnable moves an {@link ImageView} along a Bezier curve from its position to the given target location.
 */
public final class FlyAnimOkHintRunnable implements Runnable {
    public final ImageView imageView;
    public final int[] array;
    public final TaskOkHintDialog dialog;

    public FlyAnimOkHintRunnable(ImageView imageView, int[] array, TaskOkHintDialog dialog) {
        this.imageView = imageView;
        this.array = array;
        this.dialog = dialog;
    }

    /**
     * Creates and plays a Bezier curve animation from the image view to the target location.
     */
    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        int[] array = this.array;
        TaskOkHintDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(array, "$array");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int[] startLocation = new int[2];
        startLocation[0] = 0;
        startLocation[1] = 0;
        imageView.getLocationOnScreen(startLocation);
        // Subtracting the height starts the curve one image height above the view's top edge.
        Point pointA = new Point(startLocation[0], startLocation[1] - imageView.getHeight());
        Point pointB = new Point(array[0], array[1]);
        // Example: with a start of (50, 900) and a target of (300, 100), the control point is (50,
        // 800); a larger target y pulls the curve lower.
        Point pointC = new Point(pointA.x, pointA.y - pointB.y);
        ValueAnimator animator = ValueAnimator.ofObject(new TaskOkHintDialog.BezierEvaluator(pointC), pointA, pointB);
        animator.setDuration(500L);
        // The animation runs for 500 ms; the move and end listeners are attached after start().
        animator.start();
        animator.addUpdateListener(new TaskOkImagePositionListener(imageView));
        animator.addListener(new TaskOkAnimEndListener(dialog, imageView));
    }
}
