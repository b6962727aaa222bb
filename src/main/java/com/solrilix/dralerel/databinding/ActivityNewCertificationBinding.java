/*
 * Binds the certification screen: a `RelativeLayout` root with a submit text, a hint text, two
 * `SimpleDraweeView`s and a confirmation view. `inflate` creates the tree from
 * `R.layout.activity_new_certification` and can attach it before calling `bind`. `bind` resolves
 * the five children by id in a fixed order. The constructor stores them as final fields, and any
 * missing id or class mismatch fails during binding.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityNewCertificationBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final AppCompatTextView submitButton;

    @NonNull
    public final AppCompatTextView certificationHintDes;

    @NonNull
    public final SimpleDraweeView photoImage;

    @NonNull
    public final View certificationOk;

    @NonNull
    public final SimpleDraweeView certificationAddPhoto;

    /**
     * The two `SimpleDraweeView` parameters, `photoImage` and `certificationAddPhoto`, share a
     * type and are matched to `photo_image` and `certification_add_photo` only by position.
     */
    public ActivityNewCertificationBinding(@NonNull RelativeLayout rootLayout,
            @NonNull AppCompatTextView submitButton,
            @NonNull AppCompatTextView certificationHintDes,
            @NonNull SimpleDraweeView photoImage,
            @NonNull View certificationOk,
            @NonNull SimpleDraweeView certificationAddPhoto) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.certificationHintDes = certificationHintDes;
        this.photoImage = photoImage;
        this.certificationOk = certificationOk;
        this.certificationAddPhoto = certificationAddPhoto;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityNewCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shortcut; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only informs layout params here; the add happens below if requested.
        View root = inflater.inflate(R.layout.activity_new_certification, parent, false);
        if (attachToParent) {
            // Requires a non-null `parent` when `attachToParent` is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewCertificationBinding bind(@NonNull View rootView) {
        // The root must be a `RelativeLayout`. `submit_button` and `certification_hint_des` must
        // be `AppCompatTextView`s. `photo_image` and `certification_add_photo` must be
        // `SimpleDraweeView`s. `certification_ok` accepts any view.
        return new ActivityNewCertificationBinding((RelativeLayout) rootView,
                find(rootView, R.id.submit_button),
                find(rootView, R.id.certification_hint_des),
                find(rootView, R.id.photo_image),
                find(rootView, R.id.certification_ok),
                find(rootView, R.id.certification_add_photo));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Null if the id is absent from the whole subtree.
        T view = rootView.findViewById(id);
        if (view == null) {
            // Builds the message from the id's resource name so the absent view can be found.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
