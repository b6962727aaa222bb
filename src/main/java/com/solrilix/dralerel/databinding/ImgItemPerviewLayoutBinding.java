/*
 * Gives typed access to an image preview page centred on a PhotoDraweeView. inflate builds the
 * layout without attaching it and adds it to parent only when asked. It then hands the root to
 * bind, which resolves seven ids in order and casts the root to ConstraintLayout before calling
 * the constructor. Five views end up in fields; left_btn, right_btn and text_center are required
 * but not kept.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import me.relex.photodraweeview.PhotoDraweeView;

public final class ImgItemPerviewLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * flLikeDyimg and flPraiseDyimg are both FrameLayout, the second and last parameters, from
     * fl_like_dyimg and fl_praise_dyimg.
     */
    @NonNull
    public final FrameLayout flLikeDyimg;

    @NonNull
    public final LinearLayout center;

    @NonNull
    public final PhotoDraweeView pdvPhotoView;

    @NonNull
    public final FrameLayout flPraiseDyimg;

    /**
     * The views are taken positionally. Only rootView, flLikeDyimg, center, pdvPhotoView and
     * flPraiseDyimg are kept as fields.
     */
    public ImgItemPerviewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flLikeDyimg, @NonNull LinearLayout center,
                                       @NonNull ImageView leftBtn, @NonNull ImageView rightBtn, @NonNull PhotoDraweeView pdvPhotoView,
                                       @NonNull TextView textCenter,
            @NonNull FrameLayout flPraiseDyimg) {
        this.rootView = rootView;
        this.flLikeDyimg = flLikeDyimg;
        this.center = center;
        this.pdvPhotoView = pdvPhotoView;
        this.flPraiseDyimg = flPraiseDyimg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImgItemPerviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false always returns the layout's own root, which bind
        // needs for its cast; parent, when given, still supplies the layout params.
        View root = inflater.inflate(R.layout.img_item_perview_layout, parent, false);
        // With attachToParent true, parent must not be null. addView runs before bind, so a
        // missing view throws after the root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every view by id and throws on the first one that is missing.
     */
    @NonNull
    public static ImgItemPerviewLayoutBinding bind(@NonNull View rootView) {
        // After a break, id names the first lookup that failed.
        int id;
        missingId: {
            id = R.id.fl_like_dyimg;
            FrameLayout flLikeDyimg = rootView.findViewById(id);
            if (flLikeDyimg == null) {
                break missingId;
            }
            id = R.id.center;
            LinearLayout center = rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }
            // left_btn, right_btn and text_center are looked up only to enforce their presence;
            // the constructor drops them.
            id = R.id.left_btn;
            ImageView leftBtn = rootView.findViewById(id);
            if (leftBtn == null) {
                break missingId;
            }
            id = R.id.right_btn;
            ImageView rightBtn = rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }
            id = R.id.pdv_photo_view;
            PhotoDraweeView pdvPhotoView = rootView.findViewById(id);
            if (pdvPhotoView == null) {
                break missingId;
            }
            id = R.id.text_center;
            TextView textCenter = rootView.findViewById(id);
            if (textCenter == null) {
                break missingId;
            }
            id = R.id.fl_praise_dyimg;
            FrameLayout flPraiseDyimg = rootView.findViewById(id);
            if (flPraiseDyimg == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout,
            // and it runs only after all seven ids resolved.
            return new ImgItemPerviewLayoutBinding((ConstraintLayout) rootView, flLikeDyimg, center, leftBtn, rightBtn, pdvPhotoView, textCenter, flPraiseDyimg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
