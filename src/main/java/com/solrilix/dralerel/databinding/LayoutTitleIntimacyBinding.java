package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yy.mobile.rollingtextview.RollingTextView;

/**
 * Intimacy title bar binding holding a RollingTextView level and four image views.
 */
public final class LayoutTitleIntimacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RollingTextView itemIntimacyLevel;

    @NonNull
    public final SimpleDraweeView iv1;

    @NonNull
    public final SimpleDraweeView iv2;

    @NonNull
    public final SimpleDraweeView iv3;

    @NonNull
    public final SimpleDraweeView iv4;

    /**
     * imageView is required but not stored; iv1 to iv4 share a type and are assigned in argument
     * order.
     */
    public LayoutTitleIntimacyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView,
            @NonNull RollingTextView itemIntimacyLevel, @NonNull SimpleDraweeView iv1,
            @NonNull SimpleDraweeView iv2, @NonNull SimpleDraweeView iv3,
            @NonNull SimpleDraweeView iv4) {
        this.rootView = rootView;
        this.itemIntimacyLevel = itemIntimacyLevel;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
