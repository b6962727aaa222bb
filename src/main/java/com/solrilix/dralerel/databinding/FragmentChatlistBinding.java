/*
 * Binds a layout whose root is a ConstraintLayout holding image views, text views, a
 * RelativeLayout, a FrameLayout, an image button, a MagicIndicator, a ViewPager2 and a
 * notification text view. inflate creates the tree and passes it to bind. bind checks ten child
 * ids in a fixed order and builds the binding only when every one is found. The first missing id
 * ends the search and becomes the message of a NullPointerException.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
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
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Set from the notification_tip lookup, the last one bind performs.
     */
    @NonNull
    public final AppCompatTextView notificationTip;

    /**
     * Parameters arrive in the same order in which bind looks the views up. Several share a type,
     * such as two AppCompatImageViews and three AppCompatTextViews, so swapping two arguments
     * still compiles.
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
            @NonNull ViewPager2 viewPager,
            @NonNull AppCompatTextView notificationTip) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.imageButton = imageButton;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.notificationTip = notificationTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentChatlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's own root rather than parent,
        // and bind needs that root for its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.fragment_chatlist, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static FragmentChatlistBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before calling findViewById. A null result breaks out of this
        // labeled block to the throw below and skips the constructor call.
        missingId: {
            id = R.id.image_view;
            // findViewById is generic, so a view that has this id but is not an AppCompatImageView
            // fails here with ClassCastException, not with the missing-view error.
            AppCompatImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_view_second;
            AppCompatImageView imageViewSecond = rootView.findViewById(id);
            if (imageViewSecond == null) {
                break missingId;
            }
            id = R.id.text_view;
            AppCompatTextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.relative_layout;
            RelativeLayout relativeLayout = rootView.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.image_button;
            AppCompatImageButton imageButton = rootView.findViewById(id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.text_view_second;
            AppCompatTextView textViewSecond = rootView.findViewById(id);
            if (textViewSecond == null) {
                break missingId;
            }
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = rootView.findViewById(id);
            if (magicIndicator == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.notification_tip;
            AppCompatTextView notificationTip = rootView.findViewById(id);
            if (notificationTip == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException even after all ten lookups succeed.
            return new FragmentChatlistBinding((ConstraintLayout) rootView, imageView, imageViewSecond, textView, relativeLayout, frameLayout, imageButton, textViewSecond, magicIndicator, viewPager, notificationTip);
        }
        // For example, if view_pager is absent, id is R.id.view_pager here, and the message ends
        // with the name that getResourceName reports for it, in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
