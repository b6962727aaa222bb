/*
 * Handles a tap on a call invitation card by calling the inviting user back. A non-voice call to a
 * non-pro account whose intimacy is below IMCore's limit opens LackOfIntimacyDialog instead. An
 * active call shows a toast. Otherwise the target's toll settings are requested and
 * TollCheckCallback continues the flow.
 */
package app.chat.invite.call;

import android.content.Context;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.im.custom.InvitedCallMsg;
import com.solrilix.dralerel.im.ui.holder.InvitedCallHolder;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.widget.BunToast;

import app.im.convert.IMCore;
import app.ui.dialog.LackOfIntimacyDialog;

public final class InvitedCallClick implements View.OnClickListener {
    public final InvitedCallMsg info;
    public final InvitedCallHolder holder;

    public InvitedCallClick(InvitedCallMsg info, InvitedCallHolder holder) {
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        InvitedCallMsg info = this.info;
        InvitedCallHolder holder = this.holder;
        // Invite type 1 becomes 2 and every other value becomes 1; for example, callType 1 yields
        // 2 and callType 0 yields 1.
        int callType = info.callType == 1 ? 2 : 1;
        String toId = info.uid;
        String toAccountId = info.imAccount;
        Context context = view.getContext();
        if (callType != ConstantKt.TYPE_VOICE) {
            Number intimacy = holder.ratio;
            float floatValue = intimacy.floatValue();
            Number limit = IMCore.CONDITION_LIMIT_INTIMACY;
            // Once the low-intimacy dialog is shown, the call is left to CallInviteActionListener,
            // and this method returns before the in-call and toll checks.
            if (floatValue < limit.floatValue() && !IMCore.getInstance().isProAccount(toAccountId)) {
                new LackOfIntimacyDialog(context, new CallInviteActionListener(holder, context, toId, toAccountId)).show();
                return;
            }
        }
        if (ConstantKt.getChatIsConnection()) {
            BunToast.showLong(R.string.in_call_hint);
            return;
        }
        // toId must be a decimal number, because Long.parseLong throws NumberFormatException
        // otherwise.
        MineRequest.getInstance().requestUserTollSetting(Long.parseLong(toId), new TollCheckCallback(callType, holder, toId, toAccountId, context));
    }
}
