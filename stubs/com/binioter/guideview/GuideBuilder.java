// A replacement for GuideView's GuideBuilder (com.binioter.guideview), written for this app: it
// collects a guide's target, look and tips, then makes the Guide.
package com.binioter.guideview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    public enum SlideState {
        UP,
        DOWN
    }

    /** Told when the user swipes up or down on the mask. */
    public interface OnSlideListener {
        void onSlideListener(SlideState state);
    }

    private final Configuration mConfiguration = new Configuration();
    private final List<Component> mComponents = new ArrayList<>();
    private OnVisibilityChangedListener mOnVisibilityChangedListener;
    private boolean mBuilt;

    public GuideBuilder() {
    }

    // A builder makes one guide; changing it afterwards would not reach that guide.
    private void checkNotBuilt() {
        if (mBuilt) {
            throw new BuildException("Already created, rebuild a new one.");
        }
    }

    public GuideBuilder setTargetView(View view) {
        checkNotBuilt();
        mConfiguration.mTargetView = view;
        return this;
    }

    /** The mask's alpha, 0 (clear) to 255. */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        mConfiguration.mAlpha = Math.max(0, Math.min(alpha, 255));
        return this;
    }

    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        mConfiguration.mCorner = Math.max(0, corner);
        return this;
    }

    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        mConfiguration.mPadding = Math.max(0, padding);
        return this;
    }

    /** True lets touches pass through the mask to the screen under it. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        checkNotBuilt();
        mConfiguration.mOutsideTouchable = touchable;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        checkNotBuilt();
        mComponents.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        checkNotBuilt();
        mOnVisibilityChangedListener = listener;
        return this;
    }

    public Guide createGuide() {
        Guide guide = new Guide(mConfiguration, mComponents.toArray(new Component[0]));
        guide.setCallback(mOnVisibilityChangedListener);
        mBuilt = true;
        return guide;
    }
}
