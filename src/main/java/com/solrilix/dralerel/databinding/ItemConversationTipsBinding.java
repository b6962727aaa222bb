/*
 * Binds a tips row: bind finds content_tv under a RelativeLayout root, throwing a
 * NullPointerException with its resource name if it is absent, and the constructor stores both
 * views for getRoot and callers.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for tip conversation items.
 */
public final class ItemConversationTipsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    
    @NonNull
    public final AppCompatTextView contentTv;
    
    public ItemConversationTipsBinding(@NonNull RelativeLayout rootView,
                                       @NonNull AppCompatTextView contentTv) {
        this.rootLayout = rootView;
        this.contentTv = contentTv;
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
    public static ItemConversationTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only id searched, so any failure reports content_tv.
            id = R.id.content_tv;
            AppCompatTextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ItemConversationTipsBinding((RelativeLayout) rootView, contentTv);
        }
        // getResourceName throws Resources.NotFoundException itself if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
