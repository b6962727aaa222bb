/*
 * Shows a list of picked media as a three-column grid of square thumbnails, with an add button
 * after them while fewer than maxCount items exist. setMediaData rebuilds every child from
 * picList, and addMediaFile, onClick on a delete icon and onAttachedToWindow all go through it.
 * onMeasure derives the cell size and row count from the width and stores them in fields that
 * onLayout then reads, so layout depends on a prior measure pass.
 */
package com.solrilix.dralerel.dynamic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.common.MediaBean;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import app.util2.DisplayUtils;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PushImgLayout extends ViewGroup implements View.OnClickListener {
    public Context mContext;
    /**
     * Gap used both between cells and around the grid's edges; replaced by 15dp when the view is
     * attached.
     */
    public int margin = 5;//间距
    public int colums = 3;//每行显示3列
    private int rows;//行数
    /**
     * Child count cached by onMeasure; onLayout skips layout when it is zero.
     */
    public int count = 0;//子View数量
    /**
     * Once picList holds this many items, the add button is no longer added.
     */
    private int maxCount = 3;

    public List<MediaBean> picList = new ArrayList<>();//数据列表
    private View.OnClickListener btnClickListener;
    /**
     * When this is null, addBtnItem inflates the default button and keeps it for later rebuilds.
     */
    private View btnItemView;//添加按钮 view

    public int singleHeight = 0;
    public int singleWidth = 0;
    /**
     * Cell size computed in onMeasure and consumed by onLayout.
     */
    private int gridW;
    private int gridH;

    public PushImgLayout(Context context) {
        this(context, null);
    }

    public PushImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PushImgLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
    }

    /**
     * Takes effect on the next rebuild, since the current children are left as they are.
     */
    public void setPushBtnView(View v, View.OnClickListener listener) {
        btnItemView = v;
        btnClickListener = listener;
    }

    public void setPushBtnClick(View.OnClickListener mListener) {
        // Clearing the view makes the next rebuild inflate the default button and attach this
        // listener to it.
        btnItemView = null;
        btnClickListener = mListener;
    }

    public void setMaxCount(int max) {
        // Does not rebuild the children; the new limit applies on the next setMediaData.
        maxCount = max;
    }

    private void addBtnItem() {
        if (btnItemView != null) {
            // Reusing the same view is possible because setMediaData removes all children first,
            // so it has no parent here.
            addView(btnItemView);
        } else if (getContext() != null) {
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.item_btn_img_dy, null, false);
            Objects.requireNonNull(rootView, "rootView");
            btnItemView = (FrameLayout) rootView;
            addView(btnItemView);
        }
        if (btnClickListener != null) {
            btnItemView.setOnClickListener(btnClickListener);
        }
    }

    /**
     * Appends one item, then rebuilds the whole grid.
     */
    public void addMediaFile(MediaBean filePath) {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        picList.add(filePath);
        setMediaData(this.picList);
    }

    public void setMediaData(List<MediaBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The list reference is kept, not copied, so onClick removals change the caller's list
        // too.
        picList = list;

        removeAllViews();
        int listSize = list.size();
        int loop;
        // With maxCount 3, two items give loop 3 (two images plus the button) and three items give
        // loop 3 with no button; a longer list shows every item and no button.
        if (listSize < maxCount) {
            loop = listSize + 1;
        } else {
            loop = listSize;
        }
        for (int index = 0; index < loop; index++) {
            if (index < listSize) {
                addImgItem(picList.get(index).getUrl(), index);
            } else if (index == listSize) {
                addBtnItem();
            }
        }

    }

    private void addImgItem(String localId, int index) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        // onMeasure measures each child to the computed cell size, so this 88dp size does not
        // decide the final size.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(context, 88), DisplayUtils.dpToPx(context, 88));

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_img_dy, null, false);
        ImageView iv_delete = itemView.findViewById(R.id.iv_delete);
        SimpleDraweeView sdv_item = itemView.findViewById(R.id.sdv_item_dy);
        if (iv_delete == null || sdv_item == null) {
            // Reports whichever required child is missing by its resource name.
            int missingId = iv_delete == null ? R.id.iv_delete : R.id.sdv_item_dy;
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout frameLayout = (FrameLayout) itemView;

        frameLayout.setLayoutParams(layoutParams);
        float radius = DisplayUtils.dpToPx(context, 12);
        RoundingParams roundingParams = RoundingParams.fromCornersRadius(radius);
        sdv_item.getHierarchy().setRoundingParams(roundingParams);

        // Any url containing "http" anywhere goes to the remote loader; everything else is treated
        // as a local path.
        if (localId.indexOf("http") != -1) {
            ImageLoader.loadImage(sdv_item, localId);
        } else {
            ImageLoader.loadLocalImage(localId, sdv_item, null);
        }

        frameLayout.setTag(index);
        // onClick reads this position to know which item to remove.
        iv_delete.setTag(index);
        iv_delete.setOnClickListener(this);
        addView(frameLayout);
    }

    public List<MediaBean> getSelectFilePath() {
        // Returns the live list held by the view.
        return picList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        margin = DisplayUtils.dpToPx(getContext(), 15);
        // Each attach rebuilds the children from the current data, keeping items set before attaching.
        setMediaData(picList);
    }

    @Override
    public void onClick(View v) {
        // The int cast unboxes the tag, so remove below removes by position rather than by object.
        int tag = (int) v.getTag();
        if (tag != -1) {
            picList.remove(tag);
            setMediaData(picList);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The incoming height is ignored; the height comes from the row count.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        colums = 3;
        // Rounds up, e.g. 4 children (3 images plus the button) give 2 rows.
        rows = count % colums == 0 ? count / colums : count / colums + 1;
        // E.g. width 1080 and margin 45 give (1080 - 4 * 45) / 3 = 300 per cell.
        int size = (width - margin * (colums + 1)) / colums;
        gridW = size;
        gridH = size;
        int childWidthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.getMode(widthMeasureSpec));
        // The height spec reuses the width's mode so cells stay square.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(gridH, MeasureSpec.getMode(widthMeasureSpec));
        for (int i = 0; i < count; i++) {
            View itemview = getChildAt(i);
            // GONE children are not measured but still take a grid slot in setLayout, which places
            // children by index.
            if (itemview.getVisibility() != GONE) {
                itemview.measure(childWidthSpec, childHeightSpec);
            }
        }
        // With 300px cells, 2 rows and a 45px margin: 600 + 3 * 45 = 735.
        int h = gridH * rows + (rows + 1) * margin;
        setMeasuredDimension(width, h);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (count == 0) {
            return;
        }
        setLayout(rows, gridW, gridH);
    }

    private void setLayout(int rows, int imageW, int imageH) {
        int top = margin;//首行 item 的 top = 间距值。 left = (列号+1)*间距 + 列号*宽度
        for (int x = 0; x < rows; x++) {//行
            for (int y = 0; y < colums; y++) {//列
                // Children fill the grid row by row, so child x * colums + y sits in row x, column
                // y.
                View child = getChildAt(x * colums + y);
                if (child == null) {
                    // Stops at the first empty slot, which ends a partly filled last row.
                    return;
                }
                // E.g. column 2 with 300px cells and a 45px margin: 45 * 3 + 300 * 2 = 735.
                int left = margin * (y + 1) + imageW * (y);
                int right = left + imageW;
                int bottom = top + imageH;
                child.layout(left, top, right, bottom);
            }
            // The next row starts one cell height plus one margin lower.
            top = margin + imageH + top;
        }
    }

    /**
     * 设置一张图片自身的宽、高、缩放比都关联到GridView
     */
    private void setSingleImg(int gridViewWidth) {
        // Height may reach 1.6 times the grid width, width may shrink to a third of that, and
        // height may shrink to a third of the grid width.
        float maxW = gridViewWidth, maxH = 1.6F * maxW;
        float leastW = (float) (maxH / 3.0), minH = (float) (gridViewWidth / 3.0);
        float tempW, tempH;
        if (singleWidth > singleHeight) {// 宽 > 高
            tempW = maxW;
            tempH = singleHeight / (singleWidth / maxW);//算出Width取maxW，对应的Height
            if (tempH < minH) {
                // E.g. grid 900 and image 1000x200: scaled height 180 is under 300, width would
                // grow to 1500 and is capped at 900, so the result is 900x300.
                tempW = maxW / (tempH / minH);
                if (tempW > maxW) {
                    tempW = maxW;
                }
                tempH = minH;
            }
        } else {//高 > 宽
            tempH = maxH;
            tempW = singleWidth / (singleHeight / maxH);
            if (tempW < leastW) {
                // E.g. grid 900 and image 100x1000: scaled width 144 is under 480, height is
                // capped at 1440, so the result is 480x1440.
                tempH = maxH / (tempW / leastW);
                if (tempH > maxH) {
                    tempH = maxH;
                }
                tempW = leastW;
            }
        }
        // These values replace the cell size that onMeasure stored.
        gridH = (int) tempH;
        gridW = (int) tempW;
    }
}
