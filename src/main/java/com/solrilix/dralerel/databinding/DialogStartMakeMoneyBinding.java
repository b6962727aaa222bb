/*
 * Inflates the start-making-money dialog and binds its views in one step. It exposes cancel and
 * service images, more-tasks and submit texts, a gold view and an inner layout. The only entry is
 * inflate(inflater), which inflates with no parent and looks up eleven ids inline. A missing id
 * throws with its resource name; the description, hint, number, title and center image are
 * required but not kept.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class DialogStartMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final AppCompatTextView moreTasksText;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final View showGoldView;

  @NonNull
  public final ConstraintLayout startMakeMoneyLayout;

  /**
   * Parameter positions match the lookup order in inflate, and each stored field takes the
   * argument of the same meaning. atvCommonDes, atvCommonHint, atvCommonNum, atvCommonTitle and
   * ivCenterImg are accepted and dropped.
   */
  public DialogStartMakeMoneyBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView atvCommonCancel, @NonNull AppCompatTextView atvCommonDes,
                                     @NonNull AppCompatTextView atvCommonHint,
                                     @NonNull AppCompatTextView atvCommonMoreTasks,
                                     @NonNull AppCompatTextView atvCommonNum, @NonNull ImageView atvCommonService,
                                     @NonNull AppCompatTextView atvCommonSubmit,
                                     @NonNull AppCompatTextView atvCommonTitle, @NonNull ImageView ivCenterImg,
                                     @NonNull View showGold, @NonNull ConstraintLayout startMakeMoney) {
    this.rootView = rootView;
      this.cancelImage = atvCommonCancel;
      this.moreTasksText = atvCommonMoreTasks;
      this.serviceImage = atvCommonService;
      this.submitText = atvCommonSubmit;
      this.showGoldView = showGold;
      this.startMakeMoneyLayout = startMakeMoney;
  }

  @NonNull
  public static DialogStartMakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's own layout width and height attributes,
    // so sizing falls to wherever the view is later added.
    View rootView = inflater.inflate(R.layout.dialog_start_make_money, null, false);
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.atv_common_cancel;
      ImageView atvCommonCancel = rootView.findViewById(id);
      if (atvCommonCancel == null) {
        break missingId;
      }

      id = R.id.atv_common_des;
      AppCompatTextView atvCommonDes = rootView.findViewById(id);
      if (atvCommonDes == null) {
        break missingId;
      }

      id = R.id.atv_common_hint;
      AppCompatTextView atvCommonHint = rootView.findViewById(id);
      if (atvCommonHint == null) {
        break missingId;
      }

      id = R.id.atv_common_more_tasks;
      AppCompatTextView atvCommonMoreTasks = rootView.findViewById(id);
      if (atvCommonMoreTasks == null) {
        break missingId;
      }

      id = R.id.atv_common_num;
      AppCompatTextView atvCommonNum = rootView.findViewById(id);
      if (atvCommonNum == null) {
        break missingId;
      }

      id = R.id.atv_common_service;
      ImageView atvCommonService = rootView.findViewById(id);
      if (atvCommonService == null) {
        break missingId;
      }

      id = R.id.atv_common_submit;
      AppCompatTextView atvCommonSubmit = rootView.findViewById(id);
      if (atvCommonSubmit == null) {
        break missingId;
      }

      id = R.id.atv_common_title;
      AppCompatTextView atvCommonTitle = rootView.findViewById(id);
      if (atvCommonTitle == null) {
        break missingId;
      }

      id = R.id.iv_center_img;
      ImageView ivCenterImg = rootView.findViewById(id);
      if (ivCenterImg == null) {
        break missingId;
      }

      // show_gold is looked up as a plain View, so any view type under that id satisfies it, and
      // showGoldView offers only View methods without a cast.
      id = R.id.show_gold;
      View showGold = rootView.findViewById(id);
      if (showGold == null) {
        break missingId;
      }

      // The inner ConstraintLayout is found under start_make_money_ly, an id that differs from the
      // field name startMakeMoneyLayout.
      id = R.id.start_make_money_ly;
      ConstraintLayout startMakeMoney = rootView.findViewById(id);
      if (startMakeMoney == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the inflated layout.
      return new DialogStartMakeMoneyBinding((ConstraintLayout) rootView, atvCommonCancel,
          atvCommonDes, atvCommonHint, atvCommonMoreTasks, atvCommonNum, atvCommonService,
          atvCommonSubmit, atvCommonTitle, ivCenterImg, showGold, startMakeMoney);
    }
    // id still holds whichever of the eleven lookups failed, since each break leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
