/*
 * Binds the charge-settings screen under a `ScrollView` root: price labels, voice and video
 * switches, and rows for the charge settings, charm and video sections. `inflate` builds the tree
 * from the layout resource. `bind` resolves every child by id, passing sixteen views to the
 * constructor in parameter order. Several field pairs resolve to the same id and so hold one
 * shared view instance; a listener or text set through either name lands on the same widget. A
 * missing id or a root that is not a `ScrollView` stops `bind` with an exception.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import com.amigo.together.pw.R;

public final class ActivityChargeSettingsBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return rootScroll;
    }

    public final @NonNull
    ScrollView rootScroll;

    /**
     * `messagePriceText`, `voicePriceText` and `videoPriceText` come from the same ids as
     * `settingsChargeSettingsTv`, `settingsVoicePriceTv` and `settingsVideoPriceTv`, so each pair
     * is a single view. `settingsVoicePrice` comes from its own id, `settings_voice_price`.
     */
    public final @NonNull
    AppCompatTextView messagePriceText, voicePriceText, videoPriceText, settingsVoicePrice;
    /**
     * Same instance as `settingsVoiceSwitch`, since both are found by `settings_voice_switch`.
     * Because a `CompoundButton` keeps one checked-change listener, setting one through either
     * name replaces any set through the other.
     */
    public final @NonNull
    Switch voiceSwitch;
    public final @NonNull
    View settingsChargeSettings;

    /**
     * Same instance as `settingsVideoSwitch`; both are found by `settings_video_switch`.
     */
    @NonNull
    public final Switch videoSwitch;

    /**
     * Distinct from `settingsVideoPriceTv`: this one comes from `settings_video_price`, the other
     * from `settings_video_price_tv`.
     */
    @NonNull
    public final AppCompatTextView settingsVideoPrice;

    @NonNull
    public final View settingsImproveCharm;

    @NonNull
    public final Switch settingsVoiceSwitch;

    @NonNull
    public final Switch settingsVideoSwitch;

    @NonNull
    public final AppCompatTextView settingsChargeSettingsTv;

    @NonNull
    public final AppCompatTextView settingsVoicePriceTv;

    @NonNull
    public final AppCompatTextView settingsVideoPriceTv;

    @NonNull
    public final View settingsVideo;

    @NonNull
    public final View vVideoBottomLine;

    public ActivityChargeSettingsBinding(@NonNull ScrollView rootScroll,
            @NonNull AppCompatTextView messagePriceText,
            @NonNull AppCompatTextView voicePriceText,
            @NonNull AppCompatTextView videoPriceText,
            @NonNull AppCompatTextView settingsVoicePrice,
            @NonNull Switch voiceSwitch,
            @NonNull View settingsChargeSettings,
            @NonNull Switch videoSwitch,
            @NonNull AppCompatTextView settingsVideoPrice,
            @NonNull View settingsImproveCharm,
            @NonNull Switch settingsVoiceSwitch,
            @NonNull Switch settingsVideoSwitch,
            @NonNull AppCompatTextView settingsChargeSettingsTv,
            @NonNull AppCompatTextView settingsVoicePriceTv,
            @NonNull AppCompatTextView settingsVideoPriceTv,
            @NonNull View settingsVideo,
            @NonNull View vVideoBottomLine) {
        this.rootScroll = rootScroll;
        this.messagePriceText = messagePriceText;
        this.voicePriceText = voicePriceText;
        this.videoPriceText = videoPriceText;
        this.settingsVoicePrice = settingsVoicePrice;
        this.voiceSwitch = voiceSwitch;
        this.settingsChargeSettings = settingsChargeSettings;
        this.videoSwitch = videoSwitch;
        this.settingsVideoPrice = settingsVideoPrice;
        this.settingsImproveCharm = settingsImproveCharm;
        this.settingsVoiceSwitch = settingsVoiceSwitch;
        this.settingsVideoSwitch = settingsVideoSwitch;
        this.settingsChargeSettingsTv = settingsChargeSettingsTv;
        this.settingsVoicePriceTv = settingsVoicePriceTv;
        this.settingsVideoPriceTv = settingsVideoPriceTv;
        this.settingsVideo = settingsVideo;
        this.vVideoBottomLine = vVideoBottomLine;
    }

    @NonNull
    public static ActivityChargeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChargeSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // `parent` is passed only so the inflater can create layout params; attaching is left to
        // the `addView` below.
        View root = inflater.inflate(R.layout.activity_charge_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChargeSettingsBinding bind(@NonNull View rootView) {
        // Arguments must line up with the constructor's seventeen parameters. Any two lines of
        // matching type could be swapped and still compile, silently rebinding a field to another
        // row.
        return new ActivityChargeSettingsBinding((ScrollView) rootView,
                // The fetched settings and the price dialog fill the same rows: one view under both names.
                find(rootView, R.id.settings_charge_settings_tv),
                find(rootView, R.id.settings_voice_price_tv),
                find(rootView, R.id.settings_video_price_tv),
                find(rootView, R.id.settings_voice_price),
                find(rootView, R.id.settings_voice_switch),
                find(rootView, R.id.settings_charge_settings),
                find(rootView, R.id.settings_video_switch),
                find(rootView, R.id.settings_video_price),
                find(rootView, R.id.settings_improve_charm),
                find(rootView, R.id.settings_voice_switch),
                find(rootView, R.id.settings_video_switch),
                find(rootView, R.id.settings_charge_settings_tv),
                find(rootView, R.id.settings_voice_price_tv),
                find(rootView, R.id.settings_video_price_tv),
                find(rootView, R.id.settings_video),
                find(rootView, R.id.v_video_bottom_line));
    }

    /** Looks a required child up by id, failing the way generated bindings do when it is absent. */
    private static <T extends View> T find(View rootView, int id) {
        // Looking the same id up twice returns the same view each time, which is why the repeated
        // ids above yield shared instances rather than copies.
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
