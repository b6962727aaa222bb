/*
 * Decides which tip a conversation shows for a new text value, unless the sign tip was dismissed
 * today. Non-empty text shows the sign tip. Empty text instead shows the risk tip, at most once
 * per uid.
 */
package app.im.input;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util2.MmkvStore;

import com.solrilix.dralerel.im.ui.ConversationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignTipObserver implements Observer {
    public final ConversationActivity activity;
    public SignTipObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        ConversationActivity conversationActivity = this.activity;
        String tipText = (String) obj;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        if (!app.common.util.CommonUtils.isToday(MmkvStore.getLong("im_show_sign_time"))) {
            // A null value throws a NullPointerException here.
            Intrinsics.checkNotNullExpressionValue(tipText, "it");
            if (tipText.length() > 0) {
                conversationActivity.getDataBinding().signTipLayout.setVisibility(View.VISIBLE);
                conversationActivity.getDataBinding().signTipText.setText(tipText);
                return;
            }
            // the risk tip is shown only once per user id
            String riskKey = String.format("risk_%s", conversationActivity.uid);
            if (MmkvStore.getBoolean(riskKey)) {
                return;
            }
            // The flag is written before the tip is shown. A second empty value for the same uid,
            // with key "risk_42" for uid 42, therefore returns at the check above.
            MmkvStore.put(riskKey, Boolean.TRUE);
            conversationActivity.getDataBinding().riskTip.setVisibility(View.VISIBLE);
        }
    }
}
