package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.BaseEditText;

/**
 * Input bar binding for the chat screen; of the 27 constructor arguments, 22 are kept as fields
 * along with the root.
 */
public final class LayoutImInputBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton custom;

    @NonNull
    public final BaseEditText etInput;

    @NonNull
    public final RelativeLayout groupView;

    @NonNull
    public final RecyclerView rcvView;

    @NonNull
    public final FrameLayout vFragmentContainer;

    @NonNull
    public final LinearLayout vMoreBottom;

    @NonNull
    public final AppCompatImageView vMoreIcon;

    @NonNull
    public final AppCompatImageView view2;

    @NonNull
    public final AppCompatTextView view4;

    @NonNull
    public final AppCompatImageView view5;

    @NonNull
    public final AppCompatImageView view6;

    @NonNull
    public final AppCompatImageView view7;

    @NonNull
    public final AppCompatImageView view8;

    @NonNull
    public final AppCompatImageView view9;

    @NonNull
    public final AppCompatImageView view10;

    @NonNull
    public final AppCompatTextView tvOneHiGold;

    @NonNull
    public final AppCompatImageView view11;

    @NonNull
    public final AppCompatTextView tvRealLeft;

    @NonNull
    public final AppCompatTextView view13;

    @NonNull
    public final AppCompatTextView view14;

    @NonNull
    public final SwitchCompat view3;

    @NonNull
    public final View vLine;

    /**
     * btnSend, edit, tab and relativeLayout are required but not stored. Arguments are matched by
     * position, and many share a type, so a wrong order still compiles.
     */
    public LayoutImInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnSend, @NonNull AppCompatImageButton custom,
            @NonNull AppCompatTextView edit, @NonNull BaseEditText etInput,
            @NonNull RelativeLayout groupView, @NonNull RecyclerView rcvView,
            @NonNull FrameLayout vFragmentContainer, @NonNull LinearLayout vMoreBottom,
            @NonNull AppCompatImageView vMoreIcon, @NonNull AppCompatImageView view2,
            @NonNull AppCompatTextView view4, @NonNull AppCompatImageView view5,
            @NonNull AppCompatImageView view6, @NonNull AppCompatImageView view7,
            @NonNull AppCompatImageView view8, @NonNull AppCompatImageView view9,
            @NonNull AppCompatImageView view10, @NonNull AppCompatTextView tvOneHiGold,
            @NonNull AppCompatImageView view11, @NonNull AppCompatTextView tvRealLeft,
            @NonNull ConstraintLayout tab, @NonNull AppCompatTextView view13,
            @NonNull AppCompatTextView view14, @NonNull RelativeLayout relativeLayout,
            @NonNull SwitchCompat view3, @NonNull View vLine) {
        // Fields are assigned in declaration order, skipping the four unstored arguments.
        this.rootView = rootView;
        this.custom = custom;
        this.etInput = etInput;
        this.groupView = groupView;
        this.rcvView = rcvView;
        this.vFragmentContainer = vFragmentContainer;
        this.vMoreBottom = vMoreBottom;
        this.vMoreIcon = vMoreIcon;
        this.view2 = view2;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.tvOneHiGold = tvOneHiGold;
        this.view11 = view11;
        this.tvRealLeft = tvRealLeft;
        this.view13 = view13;
        this.view14 = view14;
        this.view3 = view3;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
