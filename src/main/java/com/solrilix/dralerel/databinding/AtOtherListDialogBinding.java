package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.dynamic.view.LoadDataLayout;

/**
 * Typed view holder for the dialog that picks users to mention. It has search input, a full list,
 * a selected list and an empty-state text.
 */
public final class AtOtherListDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final AppCompatImageView clearImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final LoadDataLayout loadDataLayout;

    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final AppCompatButton confirmButton;

    /**
     * The list of candidate users. It is a separate RecyclerView from selectedList.
     */
    @NonNull
    public final RecyclerView userList;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final TextView emptyText;

    /**
     * titleText is accepted but not kept. The other ten views are stored under the same names.
     */
    public AtOtherListDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText searchEdit, @NonNull AppCompatImageView clearImage,
            @NonNull ImageView closeImage, @NonNull LoadDataLayout loadDataLayout,
            @NonNull AppCompatTextView confirmText, @NonNull AppCompatButton confirmButton,
            @NonNull RecyclerView userList, @NonNull RecyclerView selectedList,
            @NonNull TextView emptyText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.searchEdit = searchEdit;
        this.clearImage = clearImage;
        this.closeImage = closeImage;
        this.loadDataLayout = loadDataLayout;
        this.confirmText = confirmText;
        this.confirmButton = confirmButton;
        this.userList = userList;
        this.selectedList = selectedList;
        this.emptyText = emptyText;
    }

    /**
     * Returns the LinearLayout given as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
