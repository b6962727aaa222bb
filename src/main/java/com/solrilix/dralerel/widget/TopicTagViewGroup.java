/*
 * Shows topic tags as '#'-prefixed items split between two row layouts, sending each new tag to
 * the row whose summed tag-text length is smaller. setTags stores the caller's list and rebuilds
 * every item view. A click reports the tag's bean to the listener and, in selectable mode, flips
 * the bean's isSelect and rebuilds everything so the colors follow. getSelectResult reads the same
 * isSelect flags back, so selection lives in the caller's beans rather than in this view.
 */
package com.solrilix.dralerel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ItemTagTopicLayoutBinding;
import com.solrilix.dralerel.databinding.TopicTagGroupLayoutBinding;

import app.util.AppHelper;
import app.util2.DisplayUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TopicTagViewGroup extends FrameLayout implements View.OnClickListener {

    private OnTagClickListener onClickListener;

    private TopicTagGroupLayoutBinding binding = null;

    /**
     * Same list object the caller passed to setTags; clicks write isSelect into its beans.
     */
    private List<TagsBean> tagsBeanList = new ArrayList<>();

    private LinkedHashMap<String, TagsBean> selectMap = new LinkedHashMap<>();

    /**
     * Read only while rebuilding and on click, so changing it does not restyle existing items
     * until the next rebuild.
     */
    private boolean isSelectble = false;

    /**
     * Running character counts of the tags placed in each row, reset on every rebuild.
     */
    private long container1Leng = 0;
    private long container2Leng = 0;

    /**
     * Discards and re-inflates every item view; called from setTags and after each selection
     * toggle.
     */
    private void notifyView() {

        binding.firstLayout.removeAllViews();
        container1Leng = 0;

        binding.secondLayout.removeAllViews();
        container2Leng = 0;

        // An empty or null list returns after the rows are cleared, so no tags from the previous
        // setTags stay on screen.
        if (tagsBeanList == null || tagsBeanList.size() == 0) {
            return;
        }

        for (int i = 0; i < tagsBeanList.size(); i++) {
            TagsBean tagsBean = tagsBeanList.get(i);
            ItemTagTopicLayoutBinding itemBinding = ItemTagTopicLayoutBinding.inflate(LayoutInflater.from(getContext()));
            // Balancing uses the character count of tagStr without the added '#', not the measured
            // width.
            int length = tagsBean.tagStr.length();
            itemBinding.tvTopic.setText(AppHelper.newBuilderString("#").append(tagsBean.tagStr).toString());
            // Stores the bean on the clickable root so onClick can recover it.
            itemBinding.rootFrame.setTag(tagsBean);

            // Tags 0 and 1 normally open the two rows, so they get a 16dp start margin.
            if (i == 0 || i == 1) {
                ((LayoutParams) itemBinding.llRoot.getLayoutParams()).setMarginStart(DisplayUtils.dpToPx(getContext(), 16));
            }

            // Ties go to the first row, e.g. lengths 5, 3, 4: tag 0 goes to row 1 (0 <= 0, sums
            // 5/0), tag 1 to row 2 (5 > 0, sums 5/3), tag 2 to row 2 (5 > 3, sums 5/7).
            if (container1Leng <= container2Leng) {
                container1Leng += length;
                binding.firstLayout.addView(itemBinding.rootFrame);

            } else {
                container2Leng += length;
                binding.secondLayout.addView(itemBinding.rootFrame);
            }

            // Outside selectable mode the item layout keeps its own colors and background.
            if (isSelectble) {
                if (tagsBean.isSelect) {
                    itemBinding.tvTopic.setTextColor(getContext().getResources().getColor(R.color.color_FFB800));
                    itemBinding.llRoot.setBackgroundResource(R.drawable.bg_shape_stroke_ffb800);
                } else {
                    itemBinding.tvTopic.setTextColor(getContext().getResources().getColor(R.color.color_9C9EAC));
                    itemBinding.llRoot.setBackgroundResource(R.drawable.bg_shape_stroke_ebecee);
                }
            }

            itemBinding.rootFrame.setOnClickListener(this);
        }
    }

    public TopicTagViewGroup(Context context) {
        this(context, null);
    }

    public TopicTagViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TopicTagViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Binds the three required children by hand; id tracks the current lookup so the exception
        // below names the first missing one.
        View rootView = LayoutInflater.from(context).inflate(R.layout.topic_tag_group_layout, null, false);
        int id;
        id = R.id.fbl_tags_container1;
        LinearLayout fblTagsContainer1 = rootView.findViewById(R.id.fbl_tags_container1);
        if (fblTagsContainer1 != null) {
            id = R.id.fbl_tags_container2;
            LinearLayout fblTagsContainer2 = rootView.findViewById(R.id.fbl_tags_container2);
            if (fblTagsContainer2 != null) {
                id = R.id.hsv_pb_dynamic;
                HorizontalScrollView hsvPbDynamic = rootView.findViewById(R.id.hsv_pb_dynamic);
                if (hsvPbDynamic != null) {
                    binding = new TopicTagGroupLayoutBinding((FrameLayout) rootView, fblTagsContainer1, fblTagsContainer2, hsvPbDynamic);
                    // The inflated layout becomes this frame's child; returning here skips the
                    // throw.
                    addView(rootView);
                    return;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public void setSelectble(boolean selectble) {
        isSelectble = selectble;
    }

    /**
     * A null or empty list clears both rows.
     */
    public void setTags(List<TagsBean> tagsBeanList) {
        this.tagsBeanList = tagsBeanList;
        notifyView();
    }

    /**
     * Returns a new list, in list order, of beans whose isSelect is true, including flags the
     * caller set before setTags; a null list gives an empty result.
     */
    public List<TagsBean> getSelectResult() {
        List<TagsBean> result = new ArrayList<>();
        if (tagsBeanList == null) {
            return result;
        }
        for (int i = 0; i < tagsBeanList.size(); i++) {
            TagsBean tagsBean = tagsBeanList.get(i);
            if (tagsBean.isSelect) {
                result.add(tagsBean);
            }
        }

        return result;
    }

    @Override
    public void onClick(View view) {
        Object object = view.getTag();
        // Only the item roots carry a TagsBean tag, so other views are ignored.
        if (object instanceof TagsBean) {
            TagsBean tagsBean = (TagsBean) object;
            if (onClickListener != null) {
                onClickListener.onTagClick(view, tagsBean);
            }

            // The listener has already seen the bean before its flag flips here; the rebuild
            // replaces the clicked view.
            if (isSelectble) {
                tagsBean.isSelect = !tagsBean.isSelect;
                notifyView();
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Plain data holder; only tagStr and isSelect are read by this view.
     */
    public static class TagsBean {
        public String tagId;
        public String tagStr;
        public String desc;
        public boolean isHot = false;
        public boolean isSelect = false;
        public boolean isFollow = false;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, TagsBean tagsBean);
    }
}
