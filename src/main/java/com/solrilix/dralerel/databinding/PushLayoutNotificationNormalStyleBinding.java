/*
 * Implements ViewBinding with no view fields and no inflate or bind factory, so it keeps no views.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PushLayoutNotificationNormalStyleBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
