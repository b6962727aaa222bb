package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 我的主页视图
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
    /**
     * The root is a ScrollView, so getRoot returns that scrolling container.
     */
    @NonNull
    public final ScrollView rootScrollView;
    @NonNull
    public final SimpleDraweeView draweeImage;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final LinearLayout thirdLinearLayout;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final LinearLayout fourthLinearLayout;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final SimpleDraweeView secondDraweeImage;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final LinearLayout fifthLinearLayout;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final RelativeLayout firstRelativeLayout;
    @NonNull
    public final RelativeLayout secondRelativeLayout;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final RelativeLayout thirdRelativeLayout;
    @NonNull
    public final RelativeLayout fourthRelativeLayout;
    @NonNull
    public final ImageView thirdImageView;
    @NonNull
    public final RelativeLayout fifthRelativeLayout;
    @NonNull
    public final LinearLayout sixthLinearLayout;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView seventhTextView;
    @NonNull
    public final RelativeLayout sixthRelativeLayout;
    @NonNull
    public final RelativeLayout seventhRelativeLayout;
    @NonNull
    public final TextView eighthTextView;
    @NonNull
    public final TextView ninthTextView;
    @NonNull
    public final View thirdView;

    /**
     * This constructor takes forty views but stores thirty-two. frameLayout, imageViewThird,
     * fourthImageView, textViewSixth, playImageView, textViewEighth, nineTextView and
     * imageViewTenth are dropped. Many parameters share a type, for example eleven TextViews and
     * nine RelativeLayouts, so the compiler cannot catch a reordered argument; keep calls in this
     * exact order. thirdImageView is stored but imageViewThird is not, even though the names are
     * alike.
     */
    public FragmentMineLayoutBinding(@NonNull ScrollView rootView,
            @NonNull SimpleDraweeView draweeImage,
            @NonNull View firstView,
            @NonNull View secondView,
            @NonNull LinearLayout firstLinearLayout,
            @NonNull TextView firstTextView,
            @NonNull LinearLayout secondLinearLayout,
            @NonNull TextView secondTextView,
            @NonNull LinearLayout thirdLinearLayout,
            @NonNull TextView thirdTextView,
            @NonNull LinearLayout fourthLinearLayout,
            @NonNull TextView fourthTextView,
            @NonNull LinearLayout frameLayout,
            @NonNull SimpleDraweeView secondDraweeImage,
            @NonNull ImageView firstImageView,
            @NonNull LinearLayout fifthLinearLayout,
            @NonNull ImageView secondImageView,
            @NonNull RelativeLayout firstRelativeLayout,
            @NonNull RelativeLayout secondRelativeLayout,
            @NonNull TextView fifthTextView,
            @NonNull RelativeLayout thirdRelativeLayout,
            @NonNull ImageView imageViewThird,
            @NonNull RelativeLayout fourthRelativeLayout,
            @NonNull ImageView thirdImageView,
            @NonNull ImageView fourthImageView,
            @NonNull TextView textViewSixth,
            @NonNull RelativeLayout fifthRelativeLayout,
            @NonNull LinearLayout sixthLinearLayout,
            @NonNull TextView sixthTextView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView playImageView,
            @NonNull TextView seventhTextView,
            @NonNull RelativeLayout sixthRelativeLayout,
            @NonNull TextView textViewEighth,
            @NonNull RelativeLayout seventhRelativeLayout,
            @NonNull TextView eighthTextView,
            @NonNull TextView nineTextView,
            @NonNull TextView ninthTextView,
            @NonNull ImageView imageViewTenth,
            @NonNull View thirdView) {
        // Each field takes the parameter with the matching name. This holds even where the
        // ordinals differ from their position in the list, as with ninthTextView, which comes
        // after nineTextView.
        this.rootScrollView = rootView;
        this.draweeImage = draweeImage;
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstLinearLayout = firstLinearLayout;
        this.firstTextView = firstTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.secondTextView = secondTextView;
        this.thirdLinearLayout = thirdLinearLayout;
        this.thirdTextView = thirdTextView;
        this.fourthLinearLayout = fourthLinearLayout;
        this.fourthTextView = fourthTextView;
        this.secondDraweeImage = secondDraweeImage;
        this.firstImageView = firstImageView;
        this.fifthLinearLayout = fifthLinearLayout;
        this.secondImageView = secondImageView;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.fifthTextView = fifthTextView;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthRelativeLayout = fourthRelativeLayout;
        this.thirdImageView = thirdImageView;
        this.fifthRelativeLayout = fifthRelativeLayout;
        this.sixthLinearLayout = sixthLinearLayout;
        this.sixthTextView = sixthTextView;
        this.contentLayout = contentLayout;
        this.seventhTextView = seventhTextView;
        this.sixthRelativeLayout = sixthRelativeLayout;
        this.seventhRelativeLayout = seventhRelativeLayout;
        this.eighthTextView = eighthTextView;
        this.ninthTextView = ninthTextView;
        this.thirdView = thirdView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ScrollView passed as rootView.
        return rootScrollView;
    }
}
