/*
 * Binds a pendant row rooted in a RelativeLayout. bind searches avatar_img, content_tv, click_btn
 * and divider_view in that order and throws a NullPointerException naming the first one absent.
 * Otherwise it casts the root and stores all five views in public final fields that getRoot and
 * callers read.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * View Binding class for pendant conversation items.
 */
public final class ItemConversationPendantBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final SimpleDraweeView avatarImg;
    
    @NonNull
    public final AppCompatTextView contentTv;
    
    /**
     * Typed AppCompatTextView despite its name, so click handling goes through the ordinary View
     * listener methods.
     */
    @NonNull
    public final AppCompatTextView clickBtn;
    
    /**
     * A plain View; only View methods apply without a cast.
     */
    @NonNull
    public final View dividerView;
    
    /**
     * contentTv and clickBtn have the same type, so swapping these two arguments would compile but
     * bind the wrong text views.
     */
    public ItemConversationPendantBinding(@NonNull RelativeLayout rootView,
                                          @NonNull SimpleDraweeView avatarImg,
                                          @NonNull AppCompatTextView contentTv,
                                          @NonNull AppCompatTextView clickBtn,
                                          @NonNull View dividerView) {
        this.rootLayout = rootView;
        this.avatarImg = avatarImg;
        this.contentTv = contentTv;
        this.clickBtn = clickBtn;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemConversationPendantBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatar_img;
            SimpleDraweeView avatarImg = rootView.findViewById(id);
            if (avatarImg == null) {
                break missingId;
            }
            id = R.id.content_tv;
            AppCompatTextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }
            // click_btn is third, so a layout missing both click_btn and divider_view reports
            // click_btn and never searches divider_view.
            id = R.id.click_btn;
            AppCompatTextView clickBtn = rootView.findViewById(id);
            if (clickBtn == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            // The RelativeLayout cast throws ClassCastException when the root is another type,
            // even if all four ids were found.
            return new ItemConversationPendantBinding((RelativeLayout) rootView, avatarImg, contentTv, clickBtn, dividerView);
        }
        // Converts the absent id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
