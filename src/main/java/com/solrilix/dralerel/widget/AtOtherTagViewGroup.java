/*
 * Shows a wrapping row of "@name" chips in a FlexboxLayout, one per AtOtherBean in a list the
 * caller supplies through setTags. Each setTags call and each delete click rebuilds every chip
 * from the current list. Tapping a chip passes its bean to the registered OnTagClickListener.
 * Tapping a chip's delete icon removes that entry from the list and redraws. getSelectResult reads
 * the same list and skips entries whose id is -1.
 */
package com.solrilix.dralerel.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.databinding.AtOtherTagGroupBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;

import app.util.AppHelper;
import app.util2.DisplayUtils;
import app.common.lifecycle.ActivityTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for every chip and delete icon it creates, and tells them apart by
 * the type of their view tag.
 */
public class AtOtherTagViewGroup extends FrameLayout implements View.OnClickListener {

    private OnTagClickListener onClickListener;
    private AtOtherTagGroupBinding binding = null;
    /**
     * Once setTags runs, this holds the caller's list itself rather than a copy, so delete clicks
     * remove entries from that caller-owned list.
     */
    private List<AtOtherBean> tagsBeanList = new ArrayList<>();

    public AtOtherTagViewGroup(Context context) {
        this(context, null);
    }

    public AtOtherTagViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AtOtherTagViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated with no parent and then attached by addView, so this frame has
        // exactly one child, the root that binding wraps.
        final View root = LayoutInflater.from(context).inflate(R.layout.at_other_tag_group, null, false);
        final FlexboxLayout fbl = root.findViewById(R.id.fbl);
        // Fails at construction, naming the resource, when the layout lacks this view.
        if (fbl == null) {
            String missingId = root.getResources().getResourceName(R.id.fbl);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new AtOtherTagGroupBinding((ConstraintLayout) root, fbl);
        addView(root);
    }

    public void setOnTagClickListener(OnTagClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void notifyView() {
        // Chips are rebuilt from scratch on every change, so each delete index always matches the
        // current list position; an empty or null list leaves none.
        binding.tagFlexbox.removeAllViews();
        if (tagsBeanList == null || tagsBeanList.size() == 0) {
            return;
        }

        // Converted once, outside the loop; each chip gets 9dp of top padding, not margin, to
        // space wrapped rows.
        int marginTop = DisplayUtils.dpToPx(getContext(), 9);
        for (int i = 0; i < tagsBeanList.size(); i++) {
            AtOtherBean tagsBean = tagsBeanList.get(i);
            final View root = LayoutInflater.from(getContext()).inflate(R.layout.at_other_tag_item, null, false);
            final SimpleDraweeView iv = root.findViewById(R.id.iv);
            // Each of the four lookups fails the same way, naming the missing ID, so a broken item
            // layout stops on the first chip.
            if (iv == null) {
                String missingId = root.getResources().getResourceName(R.id.iv);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final ImageView ivDelete = root.findViewById(R.id.iv_delete);
            if (ivDelete == null) {
                String missingId = root.getResources().getResourceName(R.id.iv_delete);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final LinearLayout llRoot = root.findViewById(R.id.ll_root);
            if (llRoot == null) {
                String missingId = root.getResources().getResourceName(R.id.ll_root);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            final TextView tv = root.findViewById(R.id.tv);
            if (tv == null) {
                String missingId = root.getResources().getResourceName(R.id.tv);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }


            // The default unselected style is set first, and the isSelectBtn branch below
            // overrides the colour, text and background.
            tv.setTextColor(Color.parseColor("#242930"));
            llRoot.setBackgroundResource(R.drawable.bg_shape_stroke_f3f5f8);

            tv.setText("@" + tagsBean.name);
            root.setTag(tagsBean);

            // A special chip shows a string resource instead of its name, with blue text, another
            // background and no delete icon, so it can be tapped but not removed. The text comes
            // from the top tracked activity when one exists, otherwise from the application.
            if (tagsBean.isSelectBtn) {
                tv.setTextColor(Color.parseColor("#4488F1"));
                final BaseActivity latestActivity = ActivityTracker.Holder.INSTANCE.getTopActivity();
                final int id = R.string.at_someon;
                final String t = latestActivity != null ? AppHelper.getStringChecked(latestActivity, id, "latestActivity.resources.getString(id)") : AppHelper.getAppStringChecked(DralerelApplication.Companion, id, "DralerelApplication.instance.applicationContext.resources.getString(id)");
                tv.setText(t);
                llRoot.setBackgroundResource(R.drawable.bg_shape_stroke_dae7fe);
                ivDelete.setVisibility(View.GONE);
            }


            // The delete icon carries its Integer position and the chip root carries its bean;
            // onClick relies on these tag types to route the click.
            ivDelete.setTag(i);
            ivDelete.setOnClickListener(this);

            root.setPadding(0, marginTop, 0, 0);
            binding.tagFlexbox.addView(root);
            root.setOnClickListener(this);
        }
    }

    /**
     * Copies entries whose id is not -1 into a new list, so callers can change the result without
     * touching the chips; ids [5, -1, 7] give the beans for 5 and 7.
     */
    public ArrayList<AtOtherBean> getSelectResult() {
        ArrayList<AtOtherBean> beans = new ArrayList<>();
        for (int idx = 0; idx < tagsBeanList.size(); idx++) {
            AtOtherBean b = tagsBeanList.get(idx);
            if (b.id != -1) {
                beans.add(b);
            }
        }
        return beans;
    }

    public interface OnTagClickListener {
        void onTagClick(View v, AtOtherBean bean);
    }


    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (tag instanceof Integer) {
            // Unboxing to a primitive int makes remove below call List.remove(int index); passing
            // an Integer would instead remove by equality. With three chips, tapping the second
            // delete icon removes index 1 and redraws two chips tagged 0 and 1.
            int idx = (int) tag;
            if (view.getId() == R.id.iv_delete) {
                tagsBeanList.remove(idx);
                notifyView();
            }
        } else if (tag instanceof AtOtherBean) {
            AtOtherBean bean = (AtOtherBean) tag;
            // With no listener registered, chip taps are ignored.
            if (onClickListener != null) {
                onClickListener.onTagClick(view, bean);
            }
        }
    }

    public void setTags(List<AtOtherBean> selectedAtOtherList) {
        // Keeps the reference, so later deletions show in the caller's list; a null or empty list
        // clears all chips.
        this.tagsBeanList = selectedAtOtherList;
        notifyView();
    }

    public static class AtOtherBean {
        public long id;
        public String name;
        public boolean isSelectBtn = false;
    }
}
