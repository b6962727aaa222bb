package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binds the greeting row of the group chat: an avatar, a name and a hall text.
 */
public final class GroupChatHiLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SimpleDraweeView avatar;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView hiTheHallTxt;

    /**
     * The name and hiTheHallTxt parameters are both AppCompatTextView, so swapping them still
     * compiles. Keep the argument order.
     */
    public GroupChatHiLayoutBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView avatar, @NonNull AppCompatTextView name,
                                    @NonNull AppCompatTextView hiTheHallTxt) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.name = name;
        this.hiTheHallTxt = hiTheHallTxt;
    }

    /**
     * This returns the outer RelativeLayout that holds the row.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
