/*
 * Deletes one question from the ModifyInfoActivity when its item view is clicked, passing the id
 * read from the captured QuestionData at click time. The item binding is kept alongside the
 * question it was built for.
 */
package app.mine.callbacks;

import android.view.View;

import com.solrilix.dralerel.databinding.ItemShowQuestionBinding;
import com.solrilix.dralerel.mine.bean.QuestionData;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

public final class QuestionItemClickListener implements View.OnClickListener {
    public final ModifyInfoActivity activity;
    public final QuestionData question;
    public final ItemShowQuestionBinding binding;

    @Override
    public final void onClick(View view) {
        int id = question.id;
        activity.deleteQuestion(id);
    }

    public QuestionItemClickListener(ModifyInfoActivity activity, QuestionData question, ItemShowQuestionBinding binding) {
        this.activity = activity;
        this.question = question;
        this.binding = binding;
    }
}
