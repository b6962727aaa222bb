package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 *  聊天消息列表
 */
public final class FragmentChatlistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final AppCompatImageButton imageButton;
    /**
     * The constructor takes ten views but keeps only six; imageViewSecond, textView, frameLayout
     * and textViewSecond are accepted and then dropped.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order matters to callers: the two ImageViews and the two TextViews share types, so
     * swapping them compiles but binds the wrong views.
     */
    public FragmentChatlistBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView imageViewSecond,
            @NonNull AppCompatTextView textView,
            @NonNull RelativeLayout relativeLayout,
            @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageButton imageButton,
            @NonNull AppCompatTextView textViewSecond,
            @NonNull MagicIndicator magicIndicator,
            @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.imageButton = imageButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor.
        return rootLayout;
    }
}
