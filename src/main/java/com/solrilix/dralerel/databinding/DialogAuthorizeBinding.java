/*
 * Holds the seven child views of dialog_authorize in final fields, checked for presence when the
 * layout is bound. inflate creates the layout, optionally attaches it, and calls bind. bind
 * resolves the ids in order and builds the instance only when none is missing; otherwise it throws
 * a NullPointerException naming the absent id. The binding sets no state on the views.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.amigo.together.pw.R;

/**
 * Holds the views of dialog_authorize.xml, found by id when the layout is bound.
 */
public final class DialogAuthorizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two RelativeLayout rows and the four image views are independent fields; the binding links
   * none of them to another.
   */
  @NonNull
  public final RelativeLayout rlAuthorizeLocation;

  @NonNull
  public final RelativeLayout rlAuthorizeStorage;

  @NonNull
  public final AppCompatTextView atvAuthorizeSubmit;

  @NonNull
  public final AppCompatImageView ivAuthorizeLocationIcon;

  @NonNull
  public final AppCompatImageView ivLocationCheck;

  @NonNull
  public final AppCompatImageView ivAuthorizeStorageIcon;

  @NonNull
  public final AppCompatImageView ivStorageCheck;

  /**
   * The constructor is private, so every instance comes from bind with all seven views non-null.
   */
  private DialogAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlAuthorizeLocation,
      @NonNull RelativeLayout rlAuthorizeStorage,
      @NonNull AppCompatTextView atvAuthorizeSubmit,
      @NonNull AppCompatImageView ivAuthorizeLocationIcon,
      @NonNull AppCompatImageView ivLocationCheck,
      @NonNull AppCompatImageView ivAuthorizeStorageIcon,
      @NonNull AppCompatImageView ivStorageCheck) {
    this.rootView = rootView;
    this.rlAuthorizeLocation = rlAuthorizeLocation;
    this.rlAuthorizeStorage = rlAuthorizeStorage;
    this.atvAuthorizeSubmit = atvAuthorizeSubmit;
    this.ivAuthorizeLocationIcon = ivAuthorizeLocationIcon;
    this.ivLocationCheck = ivLocationCheck;
    this.ivAuthorizeStorageIcon = ivAuthorizeStorageIcon;
    this.ivStorageCheck = ivStorageCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params for the root; addView below does the attach
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogAuthorizeBinding bind(@NonNull View rootView) {
    // id names the lookup in progress, so after a break it names the missing view.
    int id;
    // The first absent id in this order is the one reported, even when several are missing.
    missingId: {
      id = R.id.rl_authorize_location;
      RelativeLayout rlAuthorizeLocation = rootView.findViewById(id);
      if (rlAuthorizeLocation == null) {
        break missingId;
      }

      id = R.id.rl_authorize_storage;
      RelativeLayout rlAuthorizeStorage = rootView.findViewById(id);
      if (rlAuthorizeStorage == null) {
        break missingId;
      }

      id = R.id.atv_authorize_submit;
      AppCompatTextView atvAuthorizeSubmit = rootView.findViewById(id);
      if (atvAuthorizeSubmit == null) {
        break missingId;
      }

      id = R.id.iv_authorize_location_icon;
      AppCompatImageView ivAuthorizeLocationIcon = rootView.findViewById(id);
      if (ivAuthorizeLocationIcon == null) {
        break missingId;
      }

      id = R.id.iv_location_check;
      AppCompatImageView ivLocationCheck = rootView.findViewById(id);
      if (ivLocationCheck == null) {
        break missingId;
      }

      id = R.id.iv_authorize_storage_icon;
      AppCompatImageView ivAuthorizeStorageIcon = rootView.findViewById(id);
      if (ivAuthorizeStorageIcon == null) {
        break missingId;
      }

      id = R.id.iv_storage_check;
      AppCompatImageView ivStorageCheck = rootView.findViewById(id);
      if (ivStorageCheck == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogAuthorizeBinding((ConstraintLayout) rootView,
          rlAuthorizeLocation,
          rlAuthorizeStorage,
          atvAuthorizeSubmit,
          ivAuthorizeLocationIcon,
          ivLocationCheck,
          ivAuthorizeStorageIcon,
          ivStorageCheck);
    }
    // Reached only through a break. If iv_storage_check were absent, the six earlier lookups would
    // pass and the message would end with package:id/iv_storage_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
