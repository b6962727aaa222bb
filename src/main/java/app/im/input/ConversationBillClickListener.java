/*
 * Opens the earnings dialog from a conversation screen after recording two click events: one under
 * "Message_Room_Bill" and one under "coinBill" tagged "MessageRoom".
 */
package app.im.input;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.dialog.ImEarningsDialog;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationBillClickListener implements View.OnClickListener {

    public final ConversationActivity activity;

    public ConversationBillClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AliyunLogUtil util = AliyunLogUtil.INSTANCE;
        util.addEntityLog("Message_Room_Bill", new StatEntity("click"));
        util.addEntityLog("coinBill", new StatEntity("click", "MessageRoom"));
        // A new dialog is created on every tap and shown through the activity's support fragment
        // manager under the tag "ImEarningDialog", so the manager can look it up later by that
        // tag.
        DialogFragment dialog = new ImEarningsDialog();
        FragmentManager manager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(manager, "manager");
        dialog.show(manager, "ImEarningDialog");
    }
}
