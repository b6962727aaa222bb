/*
 * Binds a title bar layout to its back button, right-hand text button and title text, keeping the
 * root as a plain View. bind looks up four ids in a fixed order, including the title_bar_layout
 * ConstraintLayout. It builds the instance only when all four are found, and otherwise throws with
 * the resource name of the first missing id. The public constructor can also be called directly
 * with views the caller already has.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class SaveTitleBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageButton backBtn;

    @NonNull
    public final AppCompatTextView rightBtn;

    @NonNull
    public final AppCompatTextView titleTextView;

    public SaveTitleBarBinding(@NonNull View rootView, @NonNull AppCompatImageButton backBtn,
            @NonNull AppCompatTextView rightBtn, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.rightBtn = rightBtn;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SaveTitleBarBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        missingId: {
            id = R.id.back_btn;
            AppCompatImageButton backBtn = rootView.findViewById(R.id.back_btn);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            AppCompatTextView rightBtn = rootView.findViewById(R.id.right_btn);
            if (rightBtn == null) {
                break missingId;
            }

            // title_bar_layout is required like the other views, so if it is absent the scan stops
            // here.
            id = R.id.title_bar_layout;
            ConstraintLayout rootLayout = rootView.findViewById(R.id.title_bar_layout);
            if (rootLayout == null) {
                break missingId;
            }

            id = R.id.title_text_tv;
            AppCompatTextView titleTextView = rootView.findViewById(R.id.title_text_tv);
            if (titleTextView == null) {
                break missingId;
            }

            // The root is passed on as is, with no cast, so a root of any View type is accepted.
            return new SaveTitleBarBinding(rootView, backBtn, rightBtn, rootLayout,
                    titleTextView);
        }
        // The labeled block is left only by a break, so reaching this line means the view for the
        // current id was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
