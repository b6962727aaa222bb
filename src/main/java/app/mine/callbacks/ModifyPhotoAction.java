/*
 * Pairs a ModifyInfoActivity with a position as an EditQuestionDialog.QuestionClickListener; both
 * values are fixed at construction.
 */
package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

import app.ui.dialog.EditQuestionDialog;

public final class ModifyPhotoAction implements EditQuestionDialog.QuestionClickListener {
    public final ModifyInfoActivity activity;
    public final int position;

    public ModifyPhotoAction(ModifyInfoActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }
}
