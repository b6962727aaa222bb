// A replacement for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), written for this app.
// SVGAPlayer is an animation renderer that isn't served here, so this is a plain stand-in: an
// ImageView that holds the animation and keeps the playback state. The stand-in animation has no
// frames, so each one "plays" once for a fixed second and then reports onFinished, which is what
// the app's gift queues wait for before they play the next gift.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private static final long PLAY_MILLIS = 1000L;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    private boolean animating;

    private final Runnable mFinish = () -> {
        stop();
        if (callback != null) {
            callback.onFinished();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    /** Whether the animation is taken off the view when it stops. */
    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animating;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem, new SVGADynamicEntity()));
    }

    /** Plays the animation set on the view; without one there is nothing to play. */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        mHandler.removeCallbacks(mFinish);
        animating = true;
        mHandler.postDelayed(mFinish, PLAY_MILLIS);
    }

    public void stopAnimation() {
        mHandler.removeCallbacks(mFinish);
        stop();
    }

    private void stop() {
        animating = false;
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A view that has left the screen stops playing, so it calls back into no closed screen.
        stopAnimation();
    }
}
