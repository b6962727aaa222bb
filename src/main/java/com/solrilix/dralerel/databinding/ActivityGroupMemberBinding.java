package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the group member screen, with three fields kept out of four views passed.
 */
public final class ActivityGroupMemberBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final RecyclerView memberList;

    /**
     * memberListText is accepted but not kept. Only the root, header and list are reachable.
     */
    public ActivityGroupMemberBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppCompatTextView memberListText,
                                       @NonNull RelativeLayout headerLayout,
                                       @NonNull RecyclerView memberList) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.memberList = memberList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
