/*
 * Creates the binding for a notification dialog whose root must be a ConstraintLayout, and keeps
 * two of its four looked-up text views: the cancel text and the content text. inflate, with or
 * without a parent, ends in bind, which throws on the first missing id.
 */
package com.solrilix.dralerel.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvNotiCon;

  @NonNull
  public final AppCompatTextView atvNotiCancel;

  public DialogNotificationBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatTextView aTVTitle, @NonNull AppCompatTextView aTVSubTitle,
                                   @NonNull AppCompatTextView aTVContent, @NonNull AppCompatTextView aTVInfo) {
    this.rootView = rootView;
      this.atvNotiCancel = aTVTitle;
      // atvNotiCon is bound to the content view, so text set on it goes into the dialog body.
      this.atvNotiCon = aTVContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterward means the root is attached
    // at most once, and only when the caller asks.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atv_noti_cancel;
      AppCompatTextView atvNotiCancel = rootView.findViewById(id);
      if (atvNotiCancel == null) {
        break missingId;
      }
      // The sub title, and the info text below, must exist in the layout for bind to succeed, even
      // though the constructor keeps neither.
      id = R.id.a_t_v_sub_title;
      AppCompatTextView aTVSubTitle = rootView.findViewById(id);
      if (aTVSubTitle == null) {
        break missingId;
      }
      id = R.id.atv_noti_con;
      AppCompatTextView atvNotiCon = rootView.findViewById(id);
      if (atvNotiCon == null) {
        break missingId;
      }
      id = R.id.a_t_v_info;
      AppCompatTextView aTVInfo = rootView.findViewById(id);
      if (aTVInfo == null) {
        break missingId;
      }
      // Positions, not names, decide storage: atvNotiCancel arrives as aTVTitle and atvNotiCon as
      // aTVContent, while the second and fourth view arguments are discarded.
      return new DialogNotificationBinding((ConstraintLayout) rootView, atvNotiCancel, aTVSubTitle, atvNotiCon, aTVInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
