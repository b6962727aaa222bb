package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Guide layout binding with a LinearLayout root, otherwise the same fields as
 * LayoutGuideViewBinding.
 */
public final class LeffTopGuideLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvHt;

    /**
     * tvContent and tvHt are both TextView, so passing them in the wrong order still compiles.
     */
    public LeffTopGuideLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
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
