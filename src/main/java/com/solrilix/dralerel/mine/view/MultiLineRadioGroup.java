/*
 * Makes RadioButtons at any depth inside this layout act as one single-choice group. Each child
 * added to the layout is walked, and every RadioButton found is given a checked listener. When a
 * button becomes checked, the whole tree is walked again to uncheck every other RadioButton. The
 * listener then hears the checked button's id.
 */
package com.solrilix.dralerel.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose buttons may sit in nested rows: checking one RadioButton anywhere inside
 * unchecks the others, which a plain RadioGroup only does for its direct children.
 */
public class MultiLineRadioGroup extends LinearLayout {

    /** Whoever follows the choice; the group holds it for the screen. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(MultiLineRadioGroup group, int checkedId);
    }

    public OnCheckedChangeListener listener;
    private boolean updating;

    public MultiLineRadioGroup(Context context) {
        super(context);
    }

    public MultiLineRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Only direct children come through here; watch descends into a child's own view groups,
        // so RadioButtons already inside a row are hooked when the row is added.
        watch(child);
    }

    private void watch(View view) {
        if (view instanceof RadioButton) {
            ((RadioButton) view).setOnCheckedChangeListener(this::onButtonChecked);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watch(group.getChildAt(i));
            }
        }
    }

    private void onButtonChecked(CompoundButton button, boolean checked) {
        // Unchecking the other buttons fires this method again for each of them with checked
        // false. That call returns here, and the updating flag also stops any nested call from
        // starting a second pass.
        if (!checked || updating) {
            return;
        }
        updating = true;
        uncheckOthers(this, button);
        updating = false;
        if (listener != null) {
            listener.onCheckedChanged(this, button.getId());
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton keep) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // The kept button matches neither branch, so it is left checked; any other RadioButton
            // is unchecked, and groups are searched at every depth.
            if (child instanceof RadioButton && child != keep) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, keep);
            }
        }
    }
}
