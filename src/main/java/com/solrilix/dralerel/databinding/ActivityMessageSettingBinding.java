/*
 * Binds the message settings screen: a `ScrollView` root with three `Switch`es. `inflate` creates
 * the tree from `R.layout.activity_message_setting`, optionally attaches it, and passes the root
 * to `bind`. `bind` maps each switch id to a numbered field. Because the fields are named by
 * position only, the order in `bind` decides which setting each field holds.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.amigo.together.pw.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Switch firstSwitch;

    @NonNull
    public final Switch secondSwitch;

    @NonNull
    public final Switch thirdSwitch;

    /**
     * Three `Switch` parameters of one type are separated only by position. Reordering the lookups
     * in `bind` would silently swap the settings.
     */
    public ActivityMessageSettingBinding(@NonNull ScrollView scrollView,
            @NonNull Switch firstSwitch,
            @NonNull Switch secondSwitch,
            @NonNull Switch thirdSwitch) {
        this.scrollView = scrollView;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the `ScrollView` root that `bind` cast from the inflated view.
        return scrollView;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No-parent shortcut that leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against `parent` for layout params with `attachToRoot` false, so attaching
        // stays conditional.
        View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
        if (attachToParent) {
            // Only valid with a non-null `parent`.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
        // Each switch id must be an `android.widget.Switch` or a subclass, and the root must be a
        // `ScrollView`. Any other class fails the cast when the argument is passed.
        return new ActivityMessageSettingBinding((ScrollView) rootView,
                // The activity tells the switches apart by these ids: new message, sound, vibrate.
                find(rootView, R.id.message_new_switch),
                find(rootView, R.id.message_sound_switch),
                find(rootView, R.id.message_vibrate_switch));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Null when no view under the root has this id; the check below turns that into an
        // exception.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
