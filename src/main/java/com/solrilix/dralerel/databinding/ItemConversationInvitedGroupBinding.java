/*
 * Binds an invited-group row rooted in a RelativeLayout. bind searches four ids, background_image,
 * title_text, invited_group_tv and divider_view, in that order and throws on the first one
 * missing. With all present it casts the root and constructs the binding, which exposes
 * invitedGroupTv and dividerView alongside the root.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for invited group conversation items.
 * 
 * Note: The item_conversation_invited_group layout uses RelativeLayout as root, not
 * ConstraintLayout.
 */
public final class ItemConversationInvitedGroupBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView invitedGroupTv;
    
    /**
     * Typed as plain View, so only View methods apply without a cast, and any widget carrying this
     * id satisfies the lookup.
     */
    @NonNull
    public final View dividerView;
    
    /**
     * Only rootView, invitedGroupTv and dividerView are kept; backgroundImage and titleText are
     * accepted but not stored.
     */
    public ItemConversationInvitedGroupBinding(@NonNull RelativeLayout rootView,
                                               @NonNull AppCompatImageView backgroundImage,
                                               @NonNull AppCompatTextView titleText,
                                               @NonNull AppCompatTextView invitedGroupTv,
                                               @NonNull View dividerView) {
        this.rootLayout = rootView;
        this.invitedGroupTv = invitedGroupTv;
        this.dividerView = dividerView;
    }

    /**
     * Returns the RelativeLayout stored at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ItemConversationInvitedGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // background_image is searched first, so a layout missing both it and divider_view
            // reports background_image.
            id = R.id.background_image;
            AppCompatImageView backgroundImage = rootView.findViewById(id);
            if (backgroundImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            AppCompatTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.invited_group_tv;
            AppCompatTextView invitedGroupTv = rootView.findViewById(id);
            if (invitedGroupTv == null) {
                break missingId;
            }
            id = R.id.divider_view;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }
            // ClassCastException results if the root is not a RelativeLayout, even when all four
            // ids were found.
            return new ItemConversationInvitedGroupBinding((RelativeLayout) rootView, backgroundImage, titleText, invitedGroupTv, dividerView);
        }
        // Converts the failing id to its resource name; getResourceName throws
        // Resources.NotFoundException if the id has none.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
