/*
 * Plays a 500 ms curved flight of an image view toward a target screen point. The start is the
 * view's on-screen position raised by its own height, and the end is the given position. The
 * control point for BezierPointEvaluator keeps the start x and uses start y minus end y.
 * ViewPositionUpdater moves the view as the value changes, and SignInAnimListener receives the
 * animator's lifecycle events.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.widget.ImageView;

import com.solrilix.dralerel.dialog.GetSignInDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SignInAnimationTask implements Runnable {
    public final ImageView imageView;
    /**
     * Target point in screen coordinates: x at index 0 and y at index 1, so at least two ints are
     * needed.
     */
    public final int[] position;
    public final GetSignInDialog dialog;

    public SignInAnimationTask(ImageView imageView, int[] array, GetSignInDialog getSignInDialog) {
        this.imageView = imageView;
        this.position = array;
        this.dialog = getSignInDialog;
    }

    @Override
    public final void run() {
        ImageView imageView = this.imageView;
        int[] position = this.position;
        GetSignInDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(imageView, "$imageView");
        Intrinsics.checkNotNullParameter(position, "$array");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        int[] location = {0, 0};
        imageView.getLocationOnScreen(location);
        // Example: a view at (100, 800) with height 60 starts at (100, 740). With a target of
        // (300, 200), the control point is (100, 540).
        Point point = new Point(location[0], location[1] - imageView.getHeight());
        Point point1 = new Point(position[0], position[1]);
        int x = point.x;
        int y = point.y - point1.y;
        Point center_point = new Point(x, y);
        ValueAnimator animator = ValueAnimator.ofObject(new GetSignInDialog.BezierPointEvaluator(center_point), point, point1);
        animator.setDuration(500);
        animator.start();
        animator.addUpdateListener(new ViewPositionUpdater(imageView));
        animator.addListener(new SignInAnimListener(dialog));
    }
}
