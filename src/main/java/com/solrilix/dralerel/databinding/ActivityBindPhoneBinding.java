/*
 * Binds the phone-binding screen under a `LinearLayout` root: two inputs, a number label, an
 * option row and three click targets. There is no `inflate` here; callers inflate the layout
 * themselves and hand the root to `bind`. `bind` resolves all seven children by id and passes them
 * to the constructor in declaration order. Any missing id stops `bind` with a
 * `NullPointerException` that names the resource.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityBindPhoneBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    public final @NonNull
    LinearLayout bindPhoneOptLy;
    public final @NonNull
    AppCompatTextView bindPhoneNum;
    public final @NonNull
    AppCompatEditText bindPhoneEdit;
    public final @NonNull
    AppCompatEditText bindPhoneOptEdit;

    /**
     * `bindPhoneNext`, `bindPhoneOpt` and `bindPhone` are typed as plain `View`, so only
     * `View`-level operations such as listeners and visibility are available without a cast.
     */
    @NonNull
    public final View bindPhoneNext;

    @NonNull
    public final View bindPhoneOpt;

    @NonNull
    public final View bindPhone;

    public ActivityBindPhoneBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout bindPhoneOptLy,
            @NonNull AppCompatTextView bindPhoneNum,
            @NonNull AppCompatEditText bindPhoneEdit,
            @NonNull AppCompatEditText bindPhoneOptEdit,
            @NonNull View bindPhoneNext,
            @NonNull View bindPhoneOpt,
            @NonNull View bindPhone) {
        this.rootLayout = rootLayout;
        this.bindPhoneOptLy = bindPhoneOptLy;
        this.bindPhoneNum = bindPhoneNum;
        this.bindPhoneEdit = bindPhoneEdit;
        this.bindPhoneOptEdit = bindPhoneOptEdit;
        this.bindPhoneNext = bindPhoneNext;
        this.bindPhoneOpt = bindPhoneOpt;
        this.bindPhone = bindPhone;
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // `bind_phone_opt_ly` is looked up as a `LinearLayout` and `bind_phone_opt` separately as
        // a `View`. They are distinct ids, so each must exist in the layout.
        return new ActivityBindPhoneBinding((LinearLayout) rootView,
                find(rootView, R.id.bind_phone_opt_ly),
                find(rootView, R.id.bind_phone_num),
                find(rootView, R.id.bind_phone_edit),
                find(rootView, R.id.bind_phone_opt_edit),
                find(rootView, R.id.bind_phone_next),
                find(rootView, R.id.bind_phone_opt),
                find(rootView, R.id.bind_phone));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
