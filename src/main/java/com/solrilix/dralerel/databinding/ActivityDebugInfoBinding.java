/*
 * Binds the debug settings form under a `LinearLayout` root: thirteen plain `EditText` inputs, one
 * `AppCompatEditText` for a uid, a section container, a `Switch` and a checkbox. `inflate` builds
 * the tree from the layout resource. `bind` resolves all seventeen children by id, passing them to
 * the constructor in parameter order. The binding only holds the views; nothing here reads, checks
 * or stores their contents.
 */
package com.solrilix.dralerel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

/**
 * Holds the debug settings inputs and a switch.
 */
public final class ActivityDebugInfoBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    public final @NonNull
    LinearLayout rootLayout;

    /**
     * Two `EditText`s in one declaration; `bind` supplies `host_input` then `port_input` in the
     * same order.
     */
    public final @NonNull
    EditText hostInput, portInput;
    public final @NonNull
    LinearLayout sectionLayout;
    public final @NonNull
    EditText keyInput, valueInput, timeoutInput;
    public final @NonNull
    Switch debugSwitch;
    /**
     * Five fields declared together. Their constructor parameters and `bind` arguments follow this
     * exact order: retry, user, token, app id, then channel.
     */
    public final @NonNull
    EditText retryInput, userInput, tokenInput, appIdInput, channelInput;
    public final @NonNull
    EditText deviceInput, regionInput, versionInput;

    /**
     * Typed `AppCompatEditText`, unlike the other inputs, so `uid_input` must be that class or a
     * subclass.
     */
    @NonNull
    public final AppCompatEditText uidInput;

    /**
     * An `AppCompatCheckBox`; its state is read and set through `isChecked` and `setChecked` like
     * any `CompoundButton`.
     */
    @NonNull
    public final AppCompatCheckBox showFeedIdSwitch;

    public ActivityDebugInfoBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText hostInput,
            @NonNull EditText portInput,
            @NonNull LinearLayout sectionLayout,
            @NonNull EditText keyInput,
            @NonNull EditText valueInput,
            @NonNull EditText timeoutInput,
            @NonNull Switch debugSwitch,
            @NonNull EditText retryInput,
            @NonNull EditText userInput,
            @NonNull EditText tokenInput,
            @NonNull EditText appIdInput,
            @NonNull EditText channelInput,
            @NonNull EditText deviceInput,
            @NonNull EditText regionInput,
            @NonNull EditText versionInput,
            @NonNull AppCompatEditText uidInput,
            @NonNull AppCompatCheckBox showFeedIdSwitch) {
        this.rootLayout = rootLayout;
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.sectionLayout = sectionLayout;
        this.keyInput = keyInput;
        this.valueInput = valueInput;
        this.timeoutInput = timeoutInput;
        this.debugSwitch = debugSwitch;
        this.retryInput = retryInput;
        this.userInput = userInput;
        this.tokenInput = tokenInput;
        this.appIdInput = appIdInput;
        this.channelInput = channelInput;
        this.deviceInput = deviceInput;
        this.regionInput = regionInput;
        this.versionInput = versionInput;
        this.uidInput = uidInput;
        this.showFeedIdSwitch = showFeedIdSwitch;
    }

    @NonNull
    public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `parent` supplies layout params only; attaching is done by the `addView` below.
        View root = inflater.inflate(R.layout.activity_debug_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDebugInfoBinding bind(@NonNull View rootView) {
        // Seventeen lookups in constructor order. The first missing id aborts `bind` with its
        // resource name in the message.
        return new ActivityDebugInfoBinding((LinearLayout) rootView,
                find(rootView, R.id.host_input),
                find(rootView, R.id.port_input),
                find(rootView, R.id.section_layout),
                find(rootView, R.id.key_input),
                find(rootView, R.id.value_input),
                find(rootView, R.id.timeout_input),
                find(rootView, R.id.debug_switch),
                find(rootView, R.id.retry_input),
                find(rootView, R.id.user_input),
                find(rootView, R.id.token_input),
                find(rootView, R.id.app_id_input),
                find(rootView, R.id.channel_input),
                find(rootView, R.id.device_input),
                find(rootView, R.id.region_input),
                find(rootView, R.id.version_input),
                find(rootView, R.id.uid_input),
                find(rootView, R.id.show_feed_id_switch));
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
