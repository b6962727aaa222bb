/*
 * Binds an already inflated group-member dialog root to eleven required children. No inflate
 * method is offered, so callers inflate the layout themselves and pass its root to bind. bind
 * tries the ids in the same order the constructor takes its arguments and breaks out of a labelled
 * block at the first null, so the throw after the block can name that id. Three children are
 * RichTextView, so the layout must declare that class or a subclass at those ids, or the
 * assignment in bind fails with ClassCastException.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public final class DialogGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView aivDialogGroupMemberAvatar;

  @NonNull
  public final SimpleDraweeView aivGroupMemberAvatarWebp;

  @NonNull
  public final AppCompatTextView atvDialogMemberName;

  @NonNull
  public final AppCompatTextView atvDialogMemberCer;

  @NonNull
  public final RichTextView atvDialogMemberSex;

  @NonNull
  public final AppCompatTextView atvDialogGroupMemberKick;

  @NonNull
  public final RichTextView contentText;

  @NonNull
  public final LinearLayout llDialogMemberAdmire;

  @NonNull
  public final RichTextView footerText;

  @NonNull
  public final AppCompatTextView atvDialogGroupMemberChat;

  @NonNull
  public final LinearLayout llDialogMemberReport;

  public DialogGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView aivDialogGroupMemberAvatar, @NonNull SimpleDraweeView aivGroupMemberAvatarWebp,
      @NonNull AppCompatTextView atvDialogMemberName, @NonNull AppCompatTextView atvDialogMemberCer,
      @NonNull RichTextView atvDialogMemberSex, @NonNull AppCompatTextView atvDialogGroupMemberKick,
      @NonNull RichTextView contentText, @NonNull LinearLayout llDialogMemberAdmire,
      @NonNull RichTextView footerText,
      @NonNull AppCompatTextView atvDialogGroupMemberChat,
      @NonNull LinearLayout llDialogMemberReport) {
    this.rootView = rootView;
    this.aivDialogGroupMemberAvatar = aivDialogGroupMemberAvatar;
    this.aivGroupMemberAvatarWebp = aivGroupMemberAvatarWebp;
    this.atvDialogMemberName = atvDialogMemberName;
    this.atvDialogMemberCer = atvDialogMemberCer;
    this.atvDialogMemberSex = atvDialogMemberSex;
    this.atvDialogGroupMemberKick = atvDialogGroupMemberKick;
    this.contentText = contentText;
    this.llDialogMemberAdmire = llDialogMemberAdmire;
    this.footerText = footerText;
    this.atvDialogGroupMemberChat = atvDialogGroupMemberChat;
    this.llDialogMemberReport = llDialogMemberReport;
  }

  @Override
  @NonNull
  public View getRoot()
  {
    return rootView;
  }

  /**
   * Looks up every view by id and throws on the first one that is missing.
   */
  @NonNull
  public static DialogGroupMemberBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the view that was not found.
    int id;
    // Example: if ll_dialog_member_admire is missing, the seven lookups before it succeed, id
    // holds R.id.ll_dialog_member_admire when the break runs, and the thrown message ends with
    // that resource's name.
    missingId: {
      id = R.id.aiv_dialog_group_member_avatar;
      SimpleDraweeView aivDialogGroupMemberAvatar = rootView.findViewById(id);
      if (aivDialogGroupMemberAvatar == null) {
        break missingId;
      }
      id = R.id.aiv_group_member_avatar_webp;
      SimpleDraweeView aivGroupMemberAvatarWebp = rootView.findViewById(id);
      if (aivGroupMemberAvatarWebp == null) {
        break missingId;
      }
      id = R.id.atv_dialog_member_name;
      AppCompatTextView atvDialogMemberName = rootView.findViewById(id);
      if (atvDialogMemberName == null) {
        break missingId;
      }
      id = R.id.atv_dialog_member_cer;
      AppCompatTextView atvDialogMemberCer = rootView.findViewById(id);
      if (atvDialogMemberCer == null) {
        break missingId;
      }
      id = R.id.atv_dialog_member_sex;
      // The field is named like a text view but is typed RichTextView, so the layout must use that
      // class at atv_dialog_member_sex.
      RichTextView atvDialogMemberSex = rootView.findViewById(id);
      if (atvDialogMemberSex == null) {
        break missingId;
      }
      id = R.id.atv_dialog_group_member_kick;
      AppCompatTextView atvDialogGroupMemberKick = rootView.findViewById(id);
      if (atvDialogGroupMemberKick == null) {
        break missingId;
      }
      id = R.id.content_text;
      RichTextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      id = R.id.ll_dialog_member_admire;
      LinearLayout llDialogMemberAdmire = rootView.findViewById(id);
      if (llDialogMemberAdmire == null) {
        break missingId;
      }
      id = R.id.footer_text;
      RichTextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.atv_dialog_group_member_chat;
      AppCompatTextView atvDialogGroupMemberChat = rootView.findViewById(id);
      if (atvDialogGroupMemberChat == null) {
        break missingId;
      }
      id = R.id.ll_dialog_member_report;
      LinearLayout llDialogMemberReport = rootView.findViewById(id);
      if (llDialogMemberReport == null) {
        break missingId;
      }
      // Arguments are positional; five AppCompatTextView and three RichTextView parameters share
      // types, so swapping two of the same type still compiles but puts views in the wrong fields.
      return new DialogGroupMemberBinding((ConstraintLayout) rootView, aivDialogGroupMemberAvatar, aivGroupMemberAvatarWebp, atvDialogMemberName, atvDialogMemberCer, atvDialogMemberSex, atvDialogGroupMemberKick, contentText, llDialogMemberAdmire, footerText, atvDialogGroupMemberChat, llDialogMemberReport);
    }
    // Only a break from the block above gets here, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
