package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is the ScrollView itself, so getRoot returns scrollView rather than a layout
 * field.
 */
public final class ActivityMeetFriendBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView secondText;

    /**
     * meetServerText becomes firstText and policyText becomes secondText. Swapping them still
     * compiles.
     */
    public ActivityMeetFriendBinding(@NonNull ScrollView rootView,
                                      @NonNull TextView meetServerText,
                                      @NonNull LinearLayout contentLayout,
                                      @NonNull TextView policyText) {
        this.scrollView = rootView;
        this.firstText = meetServerText;
        this.contentLayout = contentLayout;
        this.secondText = policyText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}
