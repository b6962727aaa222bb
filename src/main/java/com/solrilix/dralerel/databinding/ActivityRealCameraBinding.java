/*
 * Gives typed references to the views of the activity_real_camera layout. Only the three-argument
 * inflate is offered, so callers must pass a parent (or null) and an attach flag. It inflates,
 * optionally attaches, and delegates to bind, which casts the root to RelativeLayout and resolves
 * fifteen child ids through find. A missing id throws NullPointerException with the resource name.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityRealCameraBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;


    @NonNull
    public final FrameLayout previewContainer;

    /**
     * switchCamera, an ImageView, and switchCameraButton, an AppCompatTextView, are separate ids
     * and separate views; bind requires both.
     */
    @NonNull
    public final ImageView switchCamera;

    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final ImageView recordButton;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView filterButton;

    /**
     * captureLayout and confirmLayout are distinct FrameLayouts, and this class never toggles
     * them, so any switching between the two is done by callers.
     */
    @NonNull
    public final FrameLayout captureLayout;

    @NonNull
    public final AppCompatTextView switchCameraButton;

    @NonNull
    public final FrameLayout confirmLayout;

    @NonNull
    public final AppCompatTextView cancleButton;

    @NonNull
    public final AppCompatTextView cancleSaveButton;

    @NonNull
    public final AppCompatTextView saveButton;

    @NonNull
    public final AppCompatTextView takePhotoButton;

    /**
     * Sixteen parameters with the root first. bind must supply them in exactly this order, since
     * several share a type and a swap would still compile.
     */
    public ActivityRealCameraBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout previewContainer,
            @NonNull ImageView switchCamera,
            @NonNull ImageView flashButton,
            @NonNull RelativeLayout topBar,
            @NonNull RelativeLayout bottomBar,
            @NonNull ImageView recordButton,
            @NonNull ImageView closeButton,
            @NonNull ImageView filterButton,
            @NonNull FrameLayout captureLayout,
            @NonNull AppCompatTextView switchCameraButton,
            @NonNull FrameLayout confirmLayout,
            @NonNull AppCompatTextView cancleButton,
            @NonNull AppCompatTextView cancleSaveButton,
            @NonNull AppCompatTextView saveButton,
            @NonNull AppCompatTextView takePhotoButton) {
        this.rootView = rootView;
        this.previewContainer = previewContainer;
        this.switchCamera = switchCamera;
        this.flashButton = flashButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.recordButton = recordButton;
        this.closeButton = closeButton;
        this.filterButton = filterButton;
        this.captureLayout = captureLayout;
        this.switchCameraButton = switchCameraButton;
        this.confirmLayout = confirmLayout;
        this.cancleButton = cancleButton;
        this.cancleSaveButton = cancleSaveButton;
        this.saveButton = saveButton;
        this.takePhotoButton = takePhotoButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRealCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value as the inflated root for bind; parent, when not null, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_real_camera, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, else
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRealCameraBinding bind(@NonNull View rootView) {
        // The cast to RelativeLayout happens before any lookup, so a different root class throws
        // ClassCastException. After that, the first missing id among the fifteen stops the chain.
        return new ActivityRealCameraBinding((RelativeLayout) rootView,
                find(rootView, R.id.preview_container),
                find(rootView, R.id.switch_camera),
                find(rootView, R.id.flash_button),
                find(rootView, R.id.top_bar),
                find(rootView, R.id.bottom_bar),
                find(rootView, R.id.record_button),
                find(rootView, R.id.close_button),
                find(rootView, R.id.filter_button),
                find(rootView, R.id.capture_layout),
                find(rootView, R.id.switch_camera_button),
                find(rootView, R.id.confirm_layout),
                find(rootView, R.id.cancle_button),
                find(rootView, R.id.cancle_save_button),
                find(rootView, R.id.save_button),
                find(rootView, R.id.take_photo_button));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root and its subtree. T follows from the constructor parameter receiving
        // the value, so a wrong view class fails at that argument.
        T view = rootView.findViewById(id);
        if (view == null) {
            // Names the missing id by its resource name so the failure message points at the
            // layout entry.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
