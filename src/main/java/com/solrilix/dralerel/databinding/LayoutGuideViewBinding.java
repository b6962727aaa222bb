package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Guide view binding with a FrameLayout root; it has the same fields as LeffTopGuideLayoutBinding,
 * but the root type differs.
 */
public final class LayoutGuideViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHt;

    /**
     * tvContent and tvHt are both TextView, so passing them in the wrong order still compiles.
     */
    public LayoutGuideViewBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvHt) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvHt = tvHt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
