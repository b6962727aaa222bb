/*
 * Inflates the edit-question dialog and binds its edit field, hint, cancel, count and done texts
 * and two plain views under a ConstraintLayout root. inflate checks seven ids in a fixed order
 * inside a labeled block and throws at the first missing one, so a binding it returns has every
 * field set. The edit field is stored twice, under inputEdit and aetEditQuestion, so both names
 * reach the same object.
 */
package com.solrilix.dralerel.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amigo.together.pw.R;

public final class DialogEditQuestionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inputEdit;

  /** The same edit field as inputEdit, under its id's name, which the keyboard listener reads. */
  @NonNull
  public final AppCompatEditText aetEditQuestion;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView doneText;

  @NonNull
  public final View background;

  @NonNull
  public final View dividerLine;

  public DialogEditQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputEdit, @NonNull AppCompatTextView hintText,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView doneText, @NonNull View background, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.aetEditQuestion = inputEdit;
    this.hintText = hintText;
    this.cancelText = cancelText;
    this.countText = countText;
    this.doneText = doneText;
    this.background = background;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller must add getRoot() to a container or
    // dialog.
    View root = inflater.inflate(R.layout.dialog_edit_question, null, false);
    int id;
    // Each break leaves the block with id set to the lookup that failed; e.g. if the first four
    // views exist and atv_show_question_done does not, the message names atv_show_question_done.
    missingId: {
      id = R.id.aet_edit_question;
      AppCompatEditText inputEdit = root.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.atv_edit_question_hint;
      AppCompatTextView hintText = root.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.atv_show_question_cancel;
      AppCompatTextView cancelText = root.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.atv_show_question_count;
      AppCompatTextView countText = root.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.atv_show_question_done;
      AppCompatTextView doneText = root.findViewById(id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.bg_edit_question;
      // Kept as a plain View, so any widget class under bg_edit_question passes this lookup.
      View background = root.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.v_edit_question_line;
      View dividerLine = root.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when every child was found.
      return new DialogEditQuestionBinding((ConstraintLayout) root, inputEdit, hintText, cancelText,
          countText, doneText, background, dividerLine);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
