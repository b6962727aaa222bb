package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding for the group main screen. Its root is a RelativeLayout, not a ConstraintLayout, so code
 * casting getRoot must use that type.
 */
public final class ActivityGroupMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SVGAImageView svgaImage;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView actionText;

    /**
     * Several field names differ from their parameters: headerContainer becomes frameContainer,
     * profileImage becomes avatarImage, groupIcon becomes iconImage and contentList becomes
     * recyclerView. contentText is not stored. The two adjacent ImageView and TextView parameters
     * can be swapped without a compile error.
     */
    public ActivityGroupMainBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AppCompatImageButton backButton,
                                     @NonNull FrameLayout headerContainer,
                                     @NonNull ImageView profileImage,
                                     @NonNull ImageView groupIcon,
                                     @NonNull RecyclerView contentList,
                                     @NonNull SVGAImageView svgaImage,
                                     @NonNull SwipeRefreshLayout refreshLayout,
                                     @NonNull ConstraintLayout contentLayout,
                                     @NonNull AppCompatTextView contentText,
                                     @NonNull TextView titleText,
                                     @NonNull AppCompatTextView actionText) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.frameContainer = headerContainer;
        this.avatarImage = profileImage;
        this.iconImage = groupIcon;
        this.recyclerView = contentList;
        this.svgaImage = svgaImage;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        // titleText is a plain TextView, while actionText is an AppCompatTextView. The constructor
        // takes titleText after contentText, which differs from the field order.
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
