/*
 * Binds a row whose only exposed view is its RelativeLayout root; bind still requires unkown_text
 * beneath it and throws a NullPointerException naming that id when it is absent.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class for conversation items of unknown type.
 */
public final class ItemConversationUnkownBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    
    public ItemConversationUnkownBinding(@NonNull RelativeLayout rootView, 
                                         @NonNull AppCompatTextView unkownText) {
        this.rootLayout = rootView;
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
    public static ItemConversationUnkownBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The single required id, so every lookup failure reports unkown_text.
            id = R.id.unkown_text;
            AppCompatTextView unkownText = rootView.findViewById(id);
            if (unkownText == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a RelativeLayout, even when unkown_text
            // was found.
            return new ItemConversationUnkownBinding((RelativeLayout) rootView, unkownText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
