/*
 * Lays out media thumbnails as a grid whose shape depends on the child count. One image is sized
 * from its own aspect ratio, two sit side by side, and three or more fill three columns.
 * setMediaData builds rounded image children and tags each with its index. onMeasure computes the
 * cell size, column count and row count into fields, and onLayout reads those same fields, so
 * layout relies on a prior measure pass. A click reports the tapped index and a copy of the media
 * list to the registered listener.
 */
package com.solrilix.dralerel.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import app.util2.DisplayUtils;
import app.image.ImageLoader;

import prilatro.Dynamic;

import java.util.ArrayList;
import java.util.List;

public class ImageLayout extends ViewGroup implements View.OnClickListener {
    public List<Dynamic.MediaInfo> picList;
    /**
     * Pixel gap between cells and above and below rows.
     */
    public int margin = 10;
    /**
     * Overwritten by onMeasure with 1, 2 or 3 before each layout.
     */
    public int colums = 3;
    public int count = 0;
    private int gridW;
    private int gridH;
    public Context mContext;
    /**
     * Natural size of the only image; a zero height makes onMeasure use a square cell instead of
     * setSingleImg.
     */
    public int singleHeight = 0;
    public int singleWidth = 0;
    private int rows;
    private int condition = -1;
    private OnImgItemClick onImgItemClick;
    public interface OnImgItemClick {
        void onClick(int pos, List<Dynamic.MediaInfo> imgList);
    }

    public void setImgItemClick(OnImgItemClick onImgItemClick) {
        this.onImgItemClick = onImgItemClick;
    }

    public void setLocation(int conscition) {
        this.condition = conscition;
    }

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthsize = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getSize(heightMeasureSpec);
        count = getChildCount();
        if (count == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (count == 1) {
            rows = 1;
            colums = 1;
            if (singleHeight == 0) {
                // Example: width 900 and margin 10 give a 580 by 580 cell.
                gridH = gridW = (widthsize * 2 / 3) - margin * 2;
            } else {
                setSingleImg((widthsize * 2 / 3) - margin * 2);
            }
        } else if (count == 2) {
            rows = 1;
            colums = 2;
            // Example: width 900 gives two 440 px cells.
            gridH = gridW = (widthsize / 2) - margin;
        } else {
            colums = 3;
            // Rounds up, so 5 children make 2 rows.
            rows = count % colums != 0 ? (count / colums) + 1 : count / colums;
            // Example: width 900 gives (900 - 20) / 3 = 293 px cells, at lefts 0, 303 and 606.
            gridH = gridW = (widthsize - (colums - 1) * margin) / colums;
        }
        int childWidthSpec = MeasureSpec.makeMeasureSpec(gridW, MeasureSpec.getMode(widthMeasureSpec));
        int childHeightSpec = MeasureSpec.makeMeasureSpec(gridH, MeasureSpec.getMode(widthMeasureSpec));
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            childView.measure(childWidthSpec, childHeightSpec);
        }
        // Height counts a margin above each row and one below the last; 2 rows of 293 give 586 +
        // 30 = 616.
        setMeasuredDimension(widthsize, gridH * rows + (rows + 1) * margin);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (count == 0) {
            return;
        }
        setLayout(rows, gridW, gridH);
    }

    private void setLayout(int rows, int gridW, int gridH) {
        int top = margin;
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < colums; j++) {
                // Row-major index; a missing child ends layout, which stops a partly filled last
                // row.
                View view = getChildAt(i * colums + j);
                if (view == null) {
                    return;
                }
                int left = 0;
                if (j > 0) {
                    // Each column to the left adds one cell width and one margin.
                    left = margin * j + j * gridW;
                }
                int right = left + gridW;
                int bottom = top + gridH;
                view.layout(left, top, right, bottom);
            }
            top = top + gridH + margin;
        }
    }

    @SuppressLint("ResourceAsColor")
    public void setMediaData(List<Dynamic.MediaInfo> data) {
        this.picList = data;
        removeAllViews();
        int childCount = data.size();
        if (childCount == 1) {
            singleHeight = data.get(0).getHeight();
            singleWidth = data.get(0).getWidth();
        }
        for (int i = 0; i < childCount; i++) {
            Dynamic.MediaInfo mediaInfo = data.get(i);
            View childView;
            DisplayUtils.dpToPx(mContext, 14);
            SimpleDraweeView imageView = new SimpleDraweeView(mContext);
            // Cells get rounded corners with a 15-pixel radius.
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(15f);
            imageView.getHierarchy().setRoundingParams(roundingParams);
            String url = mediaInfo.getThumbnail();
            // remote thumbnails load directly, otherwise the local file is used
            if (url.contains("http") || url.contains("https")) {
                ImageLoader.loadImage(imageView,url);

            } else {
                // Non-remote items load the file at getUrl, not the thumbnail path.
                ImageLoader.loadLocalImage("file://"+mediaInfo.getUrl(), imageView, null);

            }
            childView = imageView;
            // The tag holds the child's index, and onClick reads it back as the position.
            childView.setTag(i);
            childView.setOnClickListener(this);
            addView(childView);
        }
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        if (this.picList != null && this.picList.size() > 0) {
            // The listener gets a new list holding the same items, so changes to it leave picList
            // as it is.
            List<Dynamic.MediaInfo> imgList = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                imgList.add(picList.get(i));
            }
            if (this.onImgItemClick != null) {
                this.onImgItemClick.onClick(pos, imgList);
            }
        }
    }

    /**
     * Fits the single image into maxWidth by 1.6 × maxWidth while keeping its aspect ratio, and
     * sets minimum sides at a third of the opposite limit. For maxWidth 580, a 1000 by 200 image
     * first scales to 580 by 116. That is below the 193.3 minimum, so the height becomes 193.3 and
     * the width, stretched to 966.7, is clamped back to 580.
     */
    private void setSingleImg(int maxWidth) {
        float width;
        float height;
        float maxHeight = maxWidth * 1.6f;
        float minWidth = (float) (maxHeight / 3.0);
        float minHeight = (float) (maxWidth / 3.0);
        if (singleWidth >= singleHeight) {
            width = maxWidth;
            height = singleHeight / (singleWidth / width);
            if (height < minHeight) {
                width = width / (height / minHeight);
                height = minHeight;
                if (width > maxWidth) {
                    width = maxWidth;
                }
            }
        } else {
            height = maxHeight;
            // Portrait images use the full maxHeight, and the width is scaled by the same factor.
            width = singleWidth / (singleHeight / maxHeight);
            if (width<minWidth){
                height = height / (width / minWidth);
                width = minWidth;
                if (height > maxHeight) {
                    height = maxHeight;
                }
            }
        }
        gridH = (int) height;
        gridW = (int) width;
    }
}
