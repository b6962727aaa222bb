// A replacement for MagicIndicator's CommonPagerTitleView (net.lucode.hackware.magicindicator),
// written for this app: a title made from a layout, which tells its listener when it is selected.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Forwards each selection and scroll callback to an optional listener and does nothing while none
 * is set; the title holds one inflated layout, which replaces any earlier child, and inflating it
 * against this frame keeps the layout's own size attributes.
 */
public class CommonPagerTitleView extends FrameLayout implements IPagerTitleView {

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }

    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /** Shows the layout as the title, centred unless the layout says otherwise. */
    public void setContentView(int layoutId) {
        View child = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        removeAllViews();
        addView(child, lp);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mOnPagerTitleChangeListener = listener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }
}
