/*
 * Click handler for a question row that opens an EditQuestionDialog for that question on the
 * modify-info screen. The listener it holds must be a ModifyInfoActivity.QuestionSelectHandler,
 * whose activity hosts the new dialog. The question's id goes to a ModifyPhotoAction, and its text
 * is shown with an empty second string.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.dralerel.dialog.ShowQuestionDialog;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

import app.mine.callbacks.ModifyPhotoAction;

import dralerel_user.User;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class QuestionPickClick implements View.OnClickListener {
    public final ShowQuestionDialog.QuestionSelectListener listener;
    public final User.Question question;

    public QuestionPickClick(ShowQuestionDialog.QuestionSelectListener questionSelectListener, User.Question question) {
        this.listener = questionSelectListener;
        this.question = question;
    }

    @Override
    public final void onClick(View view) {
        ShowQuestionDialog.QuestionSelectListener questionSelectListener = this.listener;
        User.Question question = this.question;
        Intrinsics.checkNotNullParameter(questionSelectListener, "$listener");
        Intrinsics.checkNotNullParameter(question, "$question");
        // Any other listener type makes this cast throw ClassCastException.
        ModifyInfoActivity activity = ((ModifyInfoActivity.QuestionSelectHandler) questionSelectListener).activity;
        int id = question.getId();
        String questionText = question.getQuestion();
        // A null activity throws here, before a dialog is built.
        Objects.requireNonNull(activity);
        new EditQuestionDialog(activity, questionText, "", new ModifyPhotoAction(activity, id)).show();
    }
}
