/*
 * Binds the certification screen under a `ScrollView` root: a submit button, a photo-adding label
 * and image, a hint text, a confirm view, and three `SimpleDraweeView` slots for adding, deleting
 * and showing a photo. Callers inflate the layout themselves and pass its root to `bind`. `bind`
 * casts the root to `ScrollView` and resolves eight children by id in constructor order. A missing
 * id or a root of another type stops `bind` with an exception, so no binding with an absent view
 * is returned.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityCertificationBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        // Returns `scrollRoot`; `getRoot` and that field are the same object.
        return scrollRoot;
    }

    public final @NonNull
    ScrollView scrollRoot;

    /**
     * Both fields share one declaration and arrive as the second and third constructor arguments,
     * from `submit_button` and `certification_add_photo_tv` respectively.
     */
    public final @NonNull
    AppCompatTextView submitButton, certificationAddPhotoTv;
    public final @NonNull
    SimpleDraweeView photoImage;
    public final @NonNull
    AppCompatTextView goRealHint;

    @NonNull
    public final View certificationOk;

    /**
     * `SimpleDraweeView` is Fresco's image view. `certification_add_photo`,
     * `certification_delete_photo` and `certification_show_photo` must be of that type, or the
     * cast at the `bind` call site fails.
     */
    @NonNull
    public final SimpleDraweeView certificationAddPhoto;

    @NonNull
    public final SimpleDraweeView certificationDeletePhoto;

    @NonNull
    public final SimpleDraweeView certificationShowPhoto;

    public ActivityCertificationBinding(@NonNull ScrollView scrollRoot,
            @NonNull AppCompatTextView submitButton,
            @NonNull AppCompatTextView certificationAddPhotoTv,
            @NonNull SimpleDraweeView photoImage,
            @NonNull AppCompatTextView goRealHint,
            @NonNull View certificationOk,
            @NonNull SimpleDraweeView certificationAddPhoto,
            @NonNull SimpleDraweeView certificationDeletePhoto,
            @NonNull SimpleDraweeView certificationShowPhoto) {
        this.scrollRoot = scrollRoot;
        this.submitButton = submitButton;
        this.certificationAddPhotoTv = certificationAddPhotoTv;
        this.photoImage = photoImage;
        this.goRealHint = goRealHint;
        this.certificationOk = certificationOk;
        this.certificationAddPhoto = certificationAddPhoto;
        this.certificationDeletePhoto = certificationDeletePhoto;
        this.certificationShowPhoto = certificationShowPhoto;
    }

    @NonNull
    public static ActivityCertificationBinding bind(@NonNull View rootView) {
        return new ActivityCertificationBinding((ScrollView) rootView,
                find(rootView, R.id.submit_button),
                find(rootView, R.id.certification_add_photo_tv),
                find(rootView, R.id.photo_image),
                find(rootView, R.id.go_real_hint),
                find(rootView, R.id.certification_ok),
                find(rootView, R.id.certification_add_photo),
                find(rootView, R.id.certification_delete_photo),
                find(rootView, R.id.certification_show_photo));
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
