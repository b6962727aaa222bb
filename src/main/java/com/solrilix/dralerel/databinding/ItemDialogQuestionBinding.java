package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View Binding class without views; it has no root view.
 */
public final class ItemDialogQuestionBinding implements ViewBinding {

    /**
     * This class declares no fields and no constructor, and getRoot returns null.
     */
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
