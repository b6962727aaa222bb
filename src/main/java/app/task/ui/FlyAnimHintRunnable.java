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

    /**
     * The target comes from the dialog's pointsArray, which must be non-null and hold x and y when
     * this runs.
     */
    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        TaskHintDialog this$0 = this.dialog;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int[] iArr = new int[2];
        iArr[0] = 0;
        iArr[1] = 0;
        imageView.getLocationOnScreen(iArr);
        // The image's screen position is used, so pointsArray must also hold screen coordinates.
        Point pointA = new Point(iArr[0], iArr[1] - imageView.getHeight());
        int[] pointsArray = this$0.pointsArray;
        Intrinsics.checkNotNull(pointsArray);
        int targetX = pointsArray[0];
        int[] pointsArrayAgain = this$0.pointsArray;
        Intrinsics.checkNotNull(pointsArrayAgain);
        Point pointB = new Point(targetX, pointsArrayAgain[1]);
        // The control point keeps the start x and uses start y minus target y for its y.
        Point pointC = new Point(pointA.x, pointA.y - pointB.y);
        ValueAnimator ofObject = ValueAnimator.ofObject(new TaskHintDialog.BezierEvaluator(pointC), pointA, pointB);
        ofObject.setDuration(500L);
        // Plays for 500 ms, and a listener added after start() handles the end of the animation.
        ofObject.start();
        ofObject.addUpdateListener(new ImagePositionListener(imageView));
        ofObject.addListener(new HintDialogDismissListener2(this$0, imageView));
    }
}
