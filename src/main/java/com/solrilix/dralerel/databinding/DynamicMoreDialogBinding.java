/*
 * Inflates the more-actions dialog and binds its action rows, icons and texts. Each is exposed
 * under two sets of field names that refer to the same view objects. The only entry is
 * inflate(inflater), which inflates without a parent and looks up ten ids inline. It throws on the
 * first missing one and otherwise passes the views in id order to the constructor. Every view
 * found is stored, several of them twice.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class DynamicMoreDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout blackItem;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final LinearLayout chatItem;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout followItem;

  @NonNull
  public final ImageView followIcon;

  @NonNull
  public final TextView followText;

  @NonNull
  public final LinearLayout reportItem;

  @NonNull
  public final LinearLayout unlikeItem;

  @NonNull
  public final ImageView blackIcon;

  // The profile page's menu reads the same views under these names.
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView blockText;

  @NonNull
  public final ImageView blockIcon;

  @NonNull
  public final LinearLayout firstOption;

  @NonNull
  public final LinearLayout secondOption;

  @NonNull
  public final LinearLayout thirdOption;

  @NonNull
  public final LinearLayout fourthOption;

  @NonNull
  public final LinearLayout fifthOption;

  /**
   * Parameters are ordered and named exactly as inflate looks the views up: the two icons, the
   * five rows, then the cancel, follow and pblack texts.
   */
  public DynamicMoreDialogBinding(@NonNull LinearLayout rootView,
                                  @NonNull ImageView iv_follow_dy_more, @NonNull ImageView iv_pblack,
                                  @NonNull LinearLayout ll_chat_dy_more_dialog,
                                  @NonNull LinearLayout ll_follow_dy_more_dialog,
                                  @NonNull LinearLayout ll_pblack_dy_more_dialog,
                                  @NonNull LinearLayout ll_report_dy_more_dialog,
                                  @NonNull LinearLayout ll_unlike_dy_more_dialog,
                                  @NonNull TextView tv_cancel_more_dialog, @NonNull TextView tv_follow_dy_more,
                                  @NonNull TextView tv_pblack) {
    this.rootView = rootView;
      this.blackItem = ll_pblack_dy_more_dialog;
      this.blackText = tv_pblack;
      this.chatItem = ll_chat_dy_more_dialog;
      this.cancelText = tv_cancel_more_dialog;
      this.followItem = ll_follow_dy_more_dialog;
      this.followIcon = iv_follow_dy_more;
      this.followText = tv_follow_dy_more;
      this.reportItem = ll_report_dy_more_dialog;
      this.unlikeItem = ll_unlike_dy_more_dialog;
      this.blackIcon = iv_pblack;
      // From here on, the assignments copy references already stored above, so rootLayout is the
      // same object as rootView, cancel as cancelText, blockText as blackText and blockIcon as
      // blackIcon. Changing a view through one name changes it for the other. For example, a click
      // listener set on blackItem is replaced by one later set on thirdOption, because a View
      // holds a single click listener.
      this.rootLayout = rootView;
      this.cancel = tv_cancel_more_dialog;
      this.blockText = tv_pblack;
      this.blockIcon = iv_pblack;
      // Options follow the rows' id order: chat, follow, pblack, report, unlike.
      this.firstOption = ll_chat_dy_more_dialog;
      this.secondOption = ll_follow_dy_more_dialog;
      this.thirdOption = ll_pblack_dy_more_dialog;
      this.fourthOption = ll_report_dy_more_dialog;
      this.fifthOption = ll_unlike_dy_more_dialog;
  }

  @NonNull
  public static DynamicMoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the inflater ignores the layout width and height declared on the
    // root, so the view's size depends on where it is later placed.
    View rootView = inflater.inflate(R.layout.dynamic_more_dialog, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_follow_dy_more;
      ImageView iv_follow_dy_more = rootView.findViewById(id);
      if (iv_follow_dy_more == null) {
        break missingId;
      }

      id = R.id.iv_pblack;
      ImageView iv_pblack = rootView.findViewById(id);
      if (iv_pblack == null) {
        break missingId;
      }

      id = R.id.ll_chat_dy_more_dialog;
      LinearLayout ll_chat_dy_more_dialog = rootView.findViewById(id);
      if (ll_chat_dy_more_dialog == null) {
        break missingId;
      }

      id = R.id.ll_follow_dy_more_dialog;
      LinearLayout ll_follow_dy_more_dialog = rootView.findViewById(id);
      if (ll_follow_dy_more_dialog == null) {
        break missingId;
      }

      id = R.id.ll_pblack_dy_more_dialog;
      LinearLayout ll_pblack_dy_more_dialog = rootView.findViewById(id);
      if (ll_pblack_dy_more_dialog == null) {
        break missingId;
      }

      id = R.id.ll_report_dy_more_dialog;
      LinearLayout ll_report_dy_more_dialog = rootView.findViewById(id);
      if (ll_report_dy_more_dialog == null) {
        break missingId;
      }

      // The unlike row is required like the others; a layout without ll_unlike_dy_more_dialog
      // makes inflate throw with that id's resource name before any text view is looked up.
      id = R.id.ll_unlike_dy_more_dialog;
      LinearLayout ll_unlike_dy_more_dialog = rootView.findViewById(id);
      if (ll_unlike_dy_more_dialog == null) {
        break missingId;
      }

      id = R.id.tv_cancel_more_dialog;
      TextView tv_cancel_more_dialog = rootView.findViewById(id);
      if (tv_cancel_more_dialog == null) {
        break missingId;
      }

      id = R.id.tv_follow_dy_more;
      TextView tv_follow_dy_more = rootView.findViewById(id);
      if (tv_follow_dy_more == null) {
        break missingId;
      }

      id = R.id.tv_pblack;
      TextView tv_pblack = rootView.findViewById(id);
      if (tv_pblack == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the rootView field type; a different top element
      // fails this cast after all ten lookups.
      return new DynamicMoreDialogBinding((LinearLayout) rootView, iv_follow_dy_more, iv_pblack,
          ll_chat_dy_more_dialog, ll_follow_dy_more_dialog, ll_pblack_dy_more_dialog,
          ll_report_dy_more_dialog, ll_unlike_dy_more_dialog, tv_cancel_more_dialog,
          tv_follow_dy_more, tv_pblack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
