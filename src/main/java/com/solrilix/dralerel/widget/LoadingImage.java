/*
 * Spinner image: startLoading makes the view visible and spins it once every 800 ms around its
 * centre, repeating until stopLoading clears the animation, and isLoading reads whether an
 * animation is set.
 */
package com.solrilix.dralerel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A spinner image (e.g. while a voice message downloads): it turns while loading.
 */
public class LoadingImage extends AppCompatImageView {

    public LoadingImage(Context context) {
        super(context);
    }

    public LoadingImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        // Pivots at half the view's own width and height, so it turns about its centre.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatCount(Animation.INFINITE);
        // A constant speed joins the repeats with no slowdown at each full turn.
        rotate.setInterpolator(new LinearInterpolator());
        startAnimation(rotate);
    }

    public void stopLoading() {
        // Only the spin is cleared; visibility stays as startLoading set it.
        clearAnimation();
    }

    // The spin animation is set only between startLoading and stopLoading.
    public boolean isLoading() {
        return getAnimation() != null;
    }
}
