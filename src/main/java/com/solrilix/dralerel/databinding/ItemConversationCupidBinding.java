package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for cupid conversation items.
 * 
 * Note: The cupid layout uses RelativeLayout as root, not ConstraintLayout.
 */
public final class ItemConversationCupidBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, so code that casts getRoot to ConstraintLayout will fail for
     * this item.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView contentTv;
    
    /**
     * Only rootView and contentTv are kept; the other arguments are accepted but not stored.
     */
    public ItemConversationCupidBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout contentLayout,
                                        @NonNull AppCompatTextView contentTv,
                                        @NonNull AppCompatImageView iconView) {
        this.rootLayout = rootView;
        this.contentTv = contentTv;

    }

    /**
     * Returns the RelativeLayout passed as rootView.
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
    public static ItemConversationCupidBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.content_tv;
            AppCompatTextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }
            id = R.id.icon_view;
            AppCompatImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            return new ItemConversationCupidBinding((RelativeLayout) rootView, contentLayout, contentTv, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
