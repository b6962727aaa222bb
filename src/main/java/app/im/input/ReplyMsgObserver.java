/*
 * Shows or hides the reply-income tip bar from an observed income string. An empty or null string
 * hides the tip. A non-empty string shows the tip only while the notice layout is not visible. In
 * that case the income is colored inside the formatted tip. Otherwise nothing changes.
 */
package app.im.input;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.im.ui.ConversationActivity;

import kotlin.text.StringsKt;

public final class ReplyMsgObserver implements Observer {
    public final ConversationActivity activity;

    public ReplyMsgObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        String income = (String) obj;
        if (income == null || income.length() == 0) {
            activity.getDataBinding().replyTipLayout.setVisibility(View.GONE);
        } else if (activity.getDataBinding().noticeLayout.getVisibility() != View.VISIBLE) {
            activity.getDataBinding().replyTipLayout.setVisibility(View.VISIBLE);
            String string = activity.getString(R.string.reply_msg_get_income, income);
            SpannableString spannable = new SpannableString(string);
            // Highlight the income value inside the tip text
            int start = StringsKt.indexOf(string, income, 0, false);
            // The span is applied only when the formatted text really contains the income.
            if (start != -1) {
                // INCLUSIVE_EXCLUSIVE means text inserted at the start of the span takes the color
                // and text inserted at its end does not.
                spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_FF5000)),
                        start, income.length() + start, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            activity.getDataBinding().replyTipText.setText(spannable);
        }
    }
}
