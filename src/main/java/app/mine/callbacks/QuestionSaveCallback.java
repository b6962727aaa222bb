/*
 * Handles the reply to saving profile questions. onDataReady decodes a QuestionSaveResp. On
 * success, while the activity is alive, the reply's questions replace the activity's list and
 * views, a "saveUserInfo" event is dispatched, and any open question dialog is closed. On failure,
 * the base handling runs and a failure toast is shown.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.bean.QuestionData;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_user.User;

import java.util.List;

public class QuestionSaveCallback extends LoginAwareResponse {
    public final ModifyInfoActivity activity;

    public QuestionSaveCallback(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }

    @Override // app.common.session.LoginAwareResponse
    public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
        return User.QuestionSaveResp.parseFrom(((Common.Response) data).getData().getValue());
    }

    @Override // app.common.session.LoginAwareResponse
    public void onFailed(int code, String msg) {
        super.onFailed(code, msg);
        BunToast.showShort(this.activity.getString(R.string.add_question_f));
    }

    @Override // app.common.session.LoginAwareResponse
    public void onSuccess(GeneratedMessageV3 generatedMessageV3) {
        User.QuestionSaveResp questionSaveResp = (User.QuestionSaveResp) generatedMessageV3;
        if (!CommonUtils.isActivityDestroyed(this.activity)) {
            BunToast.showShort(this.activity.getString(R.string.add_question_s));
            // Both the shown views and the backing list are cleared, so the reply becomes the full
            // new set rather than an addition. An empty reply leaves no questions.
            this.activity.binding.layoutShowQuestion.removeAllViews();
            this.activity.questions.clear();
            List<User.Question> listList = questionSaveResp.getListList();
            for (int i = 0; i < listList.size(); i++) {
                // Each reply item becomes a QuestionData with its id, question and answer text.
                QuestionData questionData = new QuestionData();
                questionData.id = listList.get(i).getId();
                questionData.question = listList.get(i).getQuestion();
                questionData.answer = listList.get(i).getAnswer();
                this.activity.questions.add(questionData);
            }
            // The list is complete before refreshQuestions draws it.
            this.activity.refreshQuestions();
            EventBus.dispatch(this.activity, "saveUserInfo", null);
            // The dialog reference is set to null after dismiss, so a later null check shows that
            // no dialog is open.
            if (this.activity.questionDialog != null) {
                this.activity.questionDialog.dismiss();
                this.activity.questionDialog = null;
            }
        }
    }
}
