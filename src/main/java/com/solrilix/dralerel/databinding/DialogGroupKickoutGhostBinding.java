/*
 * Wraps a root view that was inflated elsewhere, since only bind is offered, and exposes its two
 * required children. bind checks atv_dialog_group_kick_ghost first and rt_dialog_kick_ghost_report
 * second. It keeps the id being tried in a local, so the NullPointerException thrown after the
 * labelled block names the first id that was absent.
 */
package com.solrilix.dralerel.databinding;

import com.amigo.together.pw.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilix.dralerel.widget.RichTextView;

public final class DialogGroupKickoutGhostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView atvDialogGroupKickGhost;

  @NonNull
  public final RichTextView rtDialogKickGhostReport;

  public DialogGroupKickoutGhostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView atvDialogGroupKickGhost, @NonNull RichTextView rtDialogKickGhostReport) {
    this.rootView = rootView;
    this.atvDialogGroupKickGhost = atvDialogGroupKickGhost;
    this.rtDialogKickGhostReport = rtDialogKickGhostReport;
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
  public static DialogGroupKickoutGhostBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that came back
    // null.
    int id;
    missingId: {
      id = R.id.atv_dialog_group_kick_ghost;
      AppCompatTextView atvDialogGroupKickGhost = rootView.findViewById(id);
      if (atvDialogGroupKickGhost == null) {
        break missingId;
      }
      id = R.id.rt_dialog_kick_ghost_report;
      RichTextView rtDialogKickGhostReport = rootView.findViewById(id);
      if (rtDialogKickGhostReport == null) {
        break missingId;
      }
      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogGroupKickoutGhostBinding((ConstraintLayout) rootView, atvDialogGroupKickGhost, rtDialogKickGhostReport);
    }
    // Only a break reaches here; the message names the resource whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
