/*
 * Binds a layout whose root is a ConstraintLayout with two ImageViews, a MagicIndicator, a
 * TextView and a ViewPager. inflate creates the tree, optionally adds it to the parent, then
 * delegates to bind. bind looks up the five children in order and either returns the binding or
 * throws, naming the first id not found.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 动态
 */
public final class FragmentDynamicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * imageView and imageViewSecond share the ImageView type, so only the constructor's parameter
     * order keeps them apart.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView textView;
    /**
     * This is the older androidx.viewpager ViewPager, not the ViewPager2 used by the chat list
     * binding.
     */
    @NonNull
    public final ViewPager viewPager;

    public FragmentDynamicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull ImageView imageViewSecond,
            @NonNull MagicIndicator magicIndicator,
            @NonNull TextView textView,
            @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.imageViewSecond = imageViewSecond;
        this.magicIndicator = magicIndicator;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's root, which bind casts to
        // ConstraintLayout; with true it would return parent instead.
        View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentDynamicBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the throw below can name it.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_view_second;
            ImageView imageViewSecond = rootView.findViewById(id);
            if (imageViewSecond == null) {
                break missingId;
            }
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // Arguments follow the constructor order exactly. The root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentDynamicBinding((ConstraintLayout) rootView, imageView, imageViewSecond, magicIndicator, textView, viewPager);
        }
        // Example: if magic_indicator is missing, the two image views were found, id equals
        // R.id.magic_indicator, and the text_view and view_pager lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
