// A replacement for RollingText's RollingTextView (com.yy.mobile.rollingtextview), written for
// this app. The real view rolls each character into place; this plain stand-in is a TextView that
// shows the new text at once and keeps the animation settings the app gives it.
package com.yy.mobile.rollingtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.TextView;

import com.yy.mobile.rollingtextview.strategy.CharStrategy;

public class RollingTextView extends TextView {

    private CharStrategy charStrategy;
    private long animationDuration;
    private Interpolator animationInterpolator;

    public RollingTextView(Context context) {
        super(context);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharStrategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(CharStrategy charStrategy) {
        this.charStrategy = charStrategy;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setAnimationInterpolator(Interpolator animationInterpolator) {
        this.animationInterpolator = animationInterpolator;
    }
}
