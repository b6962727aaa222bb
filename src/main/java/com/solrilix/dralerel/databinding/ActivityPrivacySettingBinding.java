/*
 * Binds the privacy settings screen: a `ScrollView` root with a `RelativeLayout` row and three
 * `Switch`es. `inflate` creates the tree from `R.layout.activity_privacy_setting` and optionally
 * attaches it before calling `bind`. `bind` resolves the four children by id. Since the switch
 * fields are numbered rather than named, the lookup order in `bind` decides which setting each one
 * holds.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    @NonNull
    public final Switch thirdSwitch;

    /**
     * The three `Switch` parameters share a type, so only their position ties each one to
     * `settings_cupid_match_switch`, `settings_gift_switch` or `settings_level_switch`.
     */
    public ActivityPrivacySettingBinding(@NonNull ScrollView scrollView,
            @NonNull RelativeLayout firstLayout,
            @NonNull Switch firstSwitch,
            @NonNull Switch secondSwitch,
            @NonNull Switch thirdSwitch) {
        this.scrollView = scrollView;
        this.firstLayout = firstLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the `ScrollView` root, exposed as `scrollView`.
        return scrollView;
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shortcut; the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent gives layout params only, and `attachToRoot` false keeps the add conditional.
        View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
        if (attachToParent) {
            // `parent` must be non-null in this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
        // `first_layout` must be a `RelativeLayout`, each switch id an `android.widget.Switch` or
        // subclass, and the root a `ScrollView`. Any other class fails the cast at this call.
        return new ActivityPrivacySettingBinding((ScrollView) rootView,
                find(rootView, R.id.first_layout),
                // The rows carry the ids the activity's change listener tells apart.
                find(rootView, R.id.settings_cupid_match_switch),
                find(rootView, R.id.settings_gift_switch),
                find(rootView, R.id.settings_level_switch));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Looks through the whole subtree for the id.
        T view = rootView.findViewById(id);
        if (view == null) {
            // The resource name in the message identifies which required view the layout lacks.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
