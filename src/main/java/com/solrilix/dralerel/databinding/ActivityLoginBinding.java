/*
 * Binds the login screen: a `ConstraintLayout` root with a mobile number entry, two login views, a
 * `SurfaceView` for video and an agreement text. `inflate` creates the tree from
 * `R.layout.activity_login`, can attach it, and passes the root to `bind`. `bind` resolves each
 * child by id and constructs the binding in one step. Any absent id or class mismatch aborts with
 * an exception.
 */
package com.solrilix.dralerel.databinding;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView loginMobileNumber;

    @NonNull
    public final View faceBookLogin;

    @NonNull
    public final View googleLogin;

    @NonNull
    public final SurfaceView vvSplashVideo;

    @NonNull
    public final AppCompatTextView agreementTv;

    /**
     * The root comes first and the five children follow in the order `bind` finds them; this
     * positional match is the only link between ids and fields.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView loginMobileNumber,
            @NonNull View faceBookLogin,
            @NonNull View googleLogin,
            @NonNull SurfaceView vvSplashVideo,
            @NonNull AppCompatTextView agreementTv) {
        this.rootLayout = rootLayout;
        this.loginMobileNumber = loginMobileNumber;
        this.faceBookLogin = faceBookLogin;
        this.googleLogin = googleLogin;
        this.vvSplashVideo = vvSplashVideo;
        this.agreementTv = agreementTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attachment happens in the branch
        // below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Valid only with a non-null `parent`, since `attachToParent` true leads straight to
            // `addView`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // `vv_splash_video` must be a `SurfaceView`. `login_mobile_number` and `agreement_tv` must
        // be `AppCompatTextView`s. `face_book_login` and `google_login` accept any view class,
        // since their parameters are plain `View`.
        return new ActivityLoginBinding((ConstraintLayout) rootView,
                find(rootView, R.id.login_mobile_number),
                find(rootView, R.id.face_book_login),
                find(rootView, R.id.google_login),
                find(rootView, R.id.vv_splash_video),
                find(rootView, R.id.agreement_tv));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Searches the root and its descendants for the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // Puts the resource name in the message so the absent view is identifiable.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
