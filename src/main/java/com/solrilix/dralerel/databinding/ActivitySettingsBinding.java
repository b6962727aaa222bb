/*
 * Wraps the inflated activity_settings layout and exposes fifteen child views, each matched by id,
 * as typed final fields. inflate builds the tree and passes it to bind. bind checks each id in
 * field order, throws on the first missing one, and is the only route to the private constructor,
 * so every field of a returned binding is non-null. Eleven of the fields, the set* entries other
 * than the two text views, are declared as plain View. Those lookups accept any view class, while
 * the typed fields are cast on assignment and fail with ClassCastException on a class mismatch.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of activity_settings.xml, found by id when the layout is bound.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout and returned by getRoot. A root of any
   * other class makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Cast to FrameLayout on assignment in bind, so bind_layout must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout bindLayout;

  @NonNull
  public final AppCompatTextView bindStatusText;

  /**
   * Declared as plain View, like the other set* entries except setCacheSizeText and
   * setBindPhoneType. Any view class under set_charge_settings passes the lookup.
   */
  @NonNull
  public final View setChargeSettings;

  @NonNull
  public final View setPrivacySetting;

  @NonNull
  public final View setAdvancedBeauty;

  @NonNull
  public final View setBlacklist;

  @NonNull
  public final View setLanguageSetting;

  @NonNull
  public final View setFeedback;

  @NonNull
  public final View setMessageNotification;

  @NonNull
  public final View setClearCache;

  @NonNull
  public final View setAboutUs;

  @NonNull
  public final View setSignOut;

  /**
   * One of only three text views here, with bindStatusText and setBindPhoneType. Each is cast to
   * AppCompatTextView when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView setCacheSizeText;

  @NonNull
  public final AppCompatTextView setBindPhoneType;

  @NonNull
  public final View setBindPhone;

  /**
   * Parameter order must match bind's argument list. Eleven adjacent View parameters make a silent
   * swap possible, since the compiler cannot tell them apart.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bindLayout,
      @NonNull AppCompatTextView bindStatusText,
      @NonNull View setChargeSettings,
      @NonNull View setPrivacySetting,
      @NonNull View setAdvancedBeauty,
      @NonNull View setBlacklist,
      @NonNull View setLanguageSetting,
      @NonNull View setFeedback,
      @NonNull View setMessageNotification,
      @NonNull View setClearCache,
      @NonNull View setAboutUs,
      @NonNull View setSignOut,
      @NonNull AppCompatTextView setCacheSizeText,
      @NonNull AppCompatTextView setBindPhoneType,
      @NonNull View setBindPhone) {
    this.rootView = rootView;
    this.bindLayout = bindLayout;
    this.bindStatusText = bindStatusText;
    this.setChargeSettings = setChargeSettings;
    this.setPrivacySetting = setPrivacySetting;
    this.setAdvancedBeauty = setAdvancedBeauty;
    this.setBlacklist = setBlacklist;
    this.setLanguageSetting = setLanguageSetting;
    this.setFeedback = setFeedback;
    this.setMessageNotification = setMessageNotification;
    this.setClearCache = setClearCache;
    this.setAboutUs = setAboutUs;
    this.setSignOut = setSignOut;
    this.setCacheSizeText = setCacheSizeText;
    this.setBindPhoneType = setBindPhoneType;
    this.setBindPhone = setBindPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams until the
    // caller places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and attaches afterwards only through addView. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // Fifteen checks in field order. If set_feedback and set_bind_phone are both missing, the
    // message names set_feedback, because its check runs first.
    missingId: {
      id = R.id.bind_layout;
      FrameLayout bindLayout = rootView.findViewById(id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.bind_status_text;
      AppCompatTextView bindStatusText = rootView.findViewById(id);
      if (bindStatusText == null) {
        break missingId;
      }

      id = R.id.set_charge_settings;
      View setChargeSettings = rootView.findViewById(id);
      if (setChargeSettings == null) {
        break missingId;
      }

      id = R.id.set_privacy_setting;
      View setPrivacySetting = rootView.findViewById(id);
      if (setPrivacySetting == null) {
        break missingId;
      }

      id = R.id.set_advanced_beauty;
      View setAdvancedBeauty = rootView.findViewById(id);
      if (setAdvancedBeauty == null) {
        break missingId;
      }

      id = R.id.set_blacklist;
      View setBlacklist = rootView.findViewById(id);
      if (setBlacklist == null) {
        break missingId;
      }

      id = R.id.set_language_setting;
      View setLanguageSetting = rootView.findViewById(id);
      if (setLanguageSetting == null) {
        break missingId;
      }

      id = R.id.set_feedback;
      View setFeedback = rootView.findViewById(id);
      if (setFeedback == null) {
        break missingId;
      }

      id = R.id.set_message_notification;
      View setMessageNotification = rootView.findViewById(id);
      if (setMessageNotification == null) {
        break missingId;
      }

      id = R.id.set_clear_cache;
      View setClearCache = rootView.findViewById(id);
      if (setClearCache == null) {
        break missingId;
      }

      id = R.id.set_about_us;
      View setAboutUs = rootView.findViewById(id);
      if (setAboutUs == null) {
        break missingId;
      }

      id = R.id.set_sign_out;
      View setSignOut = rootView.findViewById(id);
      if (setSignOut == null) {
        break missingId;
      }

      id = R.id.set_cache_size_text;
      AppCompatTextView setCacheSizeText = rootView.findViewById(id);
      if (setCacheSizeText == null) {
        break missingId;
      }

      id = R.id.set_bind_phone_type;
      AppCompatTextView setBindPhoneType = rootView.findViewById(id);
      if (setBindPhoneType == null) {
        break missingId;
      }

      id = R.id.set_bind_phone;
      View setBindPhone = rootView.findViewById(id);
      if (setBindPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, and every field receives the reference
      // that findViewById returned.
      return new ActivitySettingsBinding((ConstraintLayout) rootView,
          bindLayout,
          bindStatusText,
          setChargeSettings,
          setPrivacySetting,
          setAdvancedBeauty,
          setBlacklist,
          setLanguageSetting,
          setFeedback,
          setMessageNotification,
          setClearCache,
          setAboutUs,
          setSignOut,
          setCacheSizeText,
          setBindPhoneType,
          setBindPhone);
    }
    // id still holds the failed lookup. getResourceName renders it as package:id/entry text, for
    // example "<package>:id/set_sign_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
