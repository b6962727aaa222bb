// A replacement for GuideView's Configuration (com.binioter.guideview), written for this app: the
// settings a GuideBuilder collects for its guide. The fields are public because the app's own copy
// of the guide (app.guide.Disposable) reads them as the library's Guide does.
package com.binioter.guideview;

import android.view.View;

public class Configuration {

    /** The view to highlight; else the view with mTargetViewId. */
    public View mTargetView;
    public int mTargetViewId = -1;

    /** Space around the target in the highlight, in pixels: all sides, or each side when set. */
    public int mPadding;
    public int mPaddingLeft;
    public int mPaddingTop;
    public int mPaddingRight;
    public int mPaddingBottom;

    /** Corner radius of the highlight, in pixels. */
    public int mCorner;

    /** MaskView.STYLE_RECT or MaskView.STYLE_CIRCLE. */
    public int mGraphStyle;

    /** Mask colour (a colour resource) and its alpha, 0 (clear) to 255. */
    public int mFullingColorId = android.R.color.black;
    public int mAlpha = 255;

    /** When set, the mask covers the target too instead of leaving a hole over it. */
    public boolean mOverlayTarget;

    /** When set, touches pass through the mask to the screen under it. */
    public boolean mOutsideTouchable;

    /** When set, a tap on the mask or on a tip, or the back key on a focused mask, closes the guide. */
    public boolean mAutoDismiss = true;
}
