/*
 * Binds a root ConstraintLayout, inflated elsewhere, to the required children of the make-money
 * dialog. Only bind is offered. It looks up twenty-eight ids in a fixed order, stops at the first
 * absent one with a NullPointerException that names it, and passes every view it found to a
 * positional constructor. The constructor keeps twenty-three of them in fields. iconView,
 * iconView3, contentText, iconView4 and textView3 must exist for bind to succeed, but no field
 * holds them. getRoot is declared to return ConstraintLayout, so callers need no cast.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogMakeMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView getMakeMoneyVideo;

  @NonNull
  public final AppCompatTextView makeMoneyVideoGo;

  @NonNull
  public final RelativeLayout makeMoneyMsgOk;

  @NonNull
  public final RelativeLayout makeTask1To;

  /**
   * Filled from the view at make_money_check, which bind passes in the constructor's iconView2
   * slot.
   */
  @NonNull
  public final ImageView makeMoneyCheck;

  /**
   * Typed as plain View, so bind accepts any view class at make_money_hint; makeMoneyMain and
   * makeTask1 to makeTask3 work the same way.
   */
  @NonNull
  public final View makeMoneyHint;

  @NonNull
  public final RelativeLayout dialogMakeTop;

  @NonNull
  public final AppCompatTextView makeViewPrice;

  @NonNull
  public final AppCompatTextView makeMoneyMsgPrice;

  @NonNull
  public final RelativeLayout makeTask2To;

  @NonNull
  public final AppCompatTextView makeMoneyReceive3;

  @NonNull
  public final View makeMoneyMain;

  @NonNull
  public final AppCompatTextView makeTaskCount2;

  @NonNull
  public final View makeTask1;

  @NonNull
  public final AppCompatTextView makeTaskCount3;

  @NonNull
  public final View makeTask2;

  /**
   * Typed as RecyclerView, unlike makeTaskCount2 and makeTaskCount3, which are text views; bind
   * needs a RecyclerView or a subclass at make_task_count1 or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView makeTaskCount1;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatTextView dialogMakeTitle;

  @NonNull
  public final View makeTask3;

  @NonNull
  public final AppCompatTextView dialogMakeDes;

  /**
   * Twenty-eight positional child arguments follow rootView, and many share a type (eight
   * AppCompatTextView, seven RelativeLayout, five plain View, four ImageView), so swapping two of
   * the same type compiles but puts views in the wrong fields.
   */
  public DialogMakeMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView getMakeMoneyVideo,
      @NonNull AppCompatTextView makeMoneyVideoGo, @NonNull RelativeLayout makeMoneyMsgOk,
      @NonNull RelativeLayout makeTask1To, @NonNull ImageView iconView,
      @NonNull ImageView iconView2, @NonNull View makeMoneyHint,
      @NonNull RelativeLayout dialogMakeTop, @NonNull AppCompatTextView makeViewPrice,
      @NonNull ImageView iconView3, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView makeMoneyMsgPrice, @NonNull ImageView iconView4,
      @NonNull RelativeLayout makeTask2To, @NonNull AppCompatTextView makeMoneyReceive3,
      @NonNull View makeMoneyMain, @NonNull AppCompatTextView makeTaskCount2,
      @NonNull View makeTask1, @NonNull AppCompatTextView makeTaskCount3,
      @NonNull View makeTask2, @NonNull RecyclerView makeTaskCount1,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout footerLayout,
      @NonNull AppCompatTextView dialogMakeTitle, @NonNull RelativeLayout textView3,
      @NonNull View makeTask3,
      @NonNull AppCompatTextView dialogMakeDes) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.getMakeMoneyVideo = getMakeMoneyVideo;
    this.makeMoneyVideoGo = makeMoneyVideoGo;
    this.makeMoneyMsgOk = makeMoneyMsgOk;
    this.makeTask1To = makeTask1To;
    // The makeMoneyCheck field takes the second image argument, iconView2, not the first argument
    // named iconView.
    this.makeMoneyCheck = iconView2;
    this.makeMoneyHint = makeMoneyHint;
    this.dialogMakeTop = dialogMakeTop;
    this.makeViewPrice = makeViewPrice;
    this.makeMoneyMsgPrice = makeMoneyMsgPrice;
    this.makeTask2To = makeTask2To;
    this.makeMoneyReceive3 = makeMoneyReceive3;
    this.makeMoneyMain = makeMoneyMain;
    this.makeTaskCount2 = makeTaskCount2;
    this.makeTask1 = makeTask1;
    this.makeTaskCount3 = makeTaskCount3;
    this.makeTask2 = makeTask2;
    this.makeTaskCount1 = makeTaskCount1;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.dialogMakeTitle = dialogMakeTitle;
    this.makeTask3 = makeTask3;
    this.dialogMakeDes = dialogMakeDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogMakeMoneyBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still names the view that came back null.
    int id;
    // Example: if make_task_count1 is missing, the twenty-one lookups before it succeed, the break
    // leaves id at R.id.make_task_count1, and the message ends with that resource's name; views
    // already found are dropped.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.get_make_money_video;
      AppCompatTextView getMakeMoneyVideo = rootView.findViewById(id);
      if (getMakeMoneyVideo == null) {
        break missingId;
      }
      id = R.id.make_money_video_go;
      AppCompatTextView makeMoneyVideoGo = rootView.findViewById(id);
      if (makeMoneyVideoGo == null) {
        break missingId;
      }
      id = R.id.make_money_msg_ok;
      RelativeLayout makeMoneyMsgOk = rootView.findViewById(id);
      if (makeMoneyMsgOk == null) {
        break missingId;
      }
      id = R.id.make_task1_to;
      RelativeLayout makeTask1To = rootView.findViewById(id);
      if (makeTask1To == null) {
        break missingId;
      }
      // icon_view is required here even though the constructor stores no field for it.
      id = R.id.icon_view;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }
      // Passed to the constructor in the slot after iconView, which is the argument that
      // makeMoneyCheck is assigned from.
      id = R.id.make_money_check;
      ImageView makeMoneyCheck = rootView.findViewById(id);
      if (makeMoneyCheck == null) {
        break missingId;
      }
      id = R.id.make_money_hint;
      View makeMoneyHint = rootView.findViewById(id);
      if (makeMoneyHint == null) {
        break missingId;
      }
      id = R.id.dialog_make_top;
      RelativeLayout dialogMakeTop = rootView.findViewById(id);
      if (dialogMakeTop == null) {
        break missingId;
      }
      id = R.id.make_view_price;
      AppCompatTextView makeViewPrice = rootView.findViewById(id);
      if (makeViewPrice == null) {
        break missingId;
      }
      id = R.id.icon_view3;
      ImageView iconView3 = rootView.findViewById(id);
      if (iconView3 == null) {
        break missingId;
      }
      id = R.id.content_text;
      AppCompatTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.make_money_msg_price;
      AppCompatTextView makeMoneyMsgPrice = rootView.findViewById(id);
      if (makeMoneyMsgPrice == null) {
        break missingId;
      }
      id = R.id.icon_view4;
      ImageView iconView4 = rootView.findViewById(id);
      if (iconView4 == null) {
        break missingId;
      }
      id = R.id.make_task2_to;
      RelativeLayout makeTask2To = rootView.findViewById(id);
      if (makeTask2To == null) {
        break missingId;
      }
      id = R.id.make_money_receive3;
      AppCompatTextView makeMoneyReceive3 = rootView.findViewById(id);
      if (makeMoneyReceive3 == null) {
        break missingId;
      }
      id = R.id.make_money_main;
      View makeMoneyMain = rootView.findViewById(id);
      if (makeMoneyMain == null) {
        break missingId;
      }
      id = R.id.make_task_count2;
      AppCompatTextView makeTaskCount2 = rootView.findViewById(id);
      if (makeTaskCount2 == null) {
        break missingId;
      }
      id = R.id.make_task1;
      View makeTask1 = rootView.findViewById(id);
      if (makeTask1 == null) {
        break missingId;
      }
      id = R.id.make_task_count3;
      AppCompatTextView makeTaskCount3 = rootView.findViewById(id);
      if (makeTaskCount3 == null) {
        break missingId;
      }
      id = R.id.make_task2;
      View makeTask2 = rootView.findViewById(id);
      if (makeTask2 == null) {
        break missingId;
      }
      id = R.id.make_task_count1;
      RecyclerView makeTaskCount1 = rootView.findViewById(id);
      if (makeTaskCount1 == null) {
        break missingId;
      }
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      id = R.id.footer_layout;
      RelativeLayout footerLayout = rootView.findViewById(id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.dialog_make_title;
      AppCompatTextView dialogMakeTitle = rootView.findViewById(id);
      if (dialogMakeTitle == null) {
        break missingId;
      }
      // text_view3 must be a RelativeLayout or a subclass, not a text view, or this assignment
      // throws ClassCastException.
      id = R.id.text_view3;
      RelativeLayout textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.make_task3;
      View makeTask3 = rootView.findViewById(id);
      if (makeTask3 == null) {
        break missingId;
      }
      id = R.id.dialog_make_des;
      AppCompatTextView dialogMakeDes = rootView.findViewById(id);
      if (dialogMakeDes == null) {
        break missingId;
      }
      // The argument order must match the constructor exactly; makeMoneyCheck sits right after
      // iconView, which is why the field receives the make_money_check view.
      return new DialogMakeMoneyBinding((ConstraintLayout) rootView, contentLayout, getMakeMoneyVideo, makeMoneyVideoGo, makeMoneyMsgOk, makeTask1To, iconView, makeMoneyCheck, makeMoneyHint, dialogMakeTop, makeViewPrice, iconView3, contentText, makeMoneyMsgPrice, iconView4, makeTask2To, makeMoneyReceive3, makeMoneyMain, makeTaskCount2, makeTask1, makeTaskCount3, makeTask2, makeTaskCount1, bottomLayout, footerLayout, dialogMakeTitle, textView3, makeTask3, dialogMakeDes);
    }
    // Reached only through a break out of the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
