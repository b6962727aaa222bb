/*
 * Click handler for an avatar-expired message dialog that closes the dialog and then, unless the
 * message is about the signed-in user, opens a one-to-one conversation with the message's account.
 * If the current screen is already a ConversationActivity showing that same account, it stops
 * after closing the dialog, so no second chat screen is started. The three fields are set at
 * construction and read once per click.
 */
package app.ui.dialog;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.im.custom.AvatarExpiredMsg;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AvatarExpiredChatClick implements View.OnClickListener {
    public final BaseActivity activity;
    public final ContextDialog dialog;
    public final AvatarExpiredMsg msg;

    public AvatarExpiredChatClick(ContextDialog contextDialog, AvatarExpiredMsg avatarExpiredMsg, BaseActivity baseActivity) {
        this.dialog = contextDialog;
        this.msg = avatarExpiredMsg;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        ContextDialog contextDialog = this.dialog;
        AvatarExpiredMsg avatarExpiredMsg = this.msg;
        BaseActivity baseActivity = this.activity;
        // Both checks throw at once if a captured value is null, before the dialog is touched.
        Intrinsics.checkNotNullParameter(contextDialog, "$dialog");
        Intrinsics.checkNotNullParameter(avatarExpiredMsg, "$msg");
        contextDialog.dismiss();
        Long msgUid = avatarExpiredMsg.uid;
        long uid = User.getInstance().getUid();
        // A null uid counts as a different user; when the uid equals the current user's uid, the
        // click only closes the dialog.
        if (msgUid == null || msgUid.longValue() != uid) {
            boolean hasAccount = false;
            if (baseActivity instanceof ConversationActivity) {
                ConversationActivity conversationActivity = (ConversationActivity) baseActivity;
                if (conversationActivity.getAccount().length() > 0) {
                    hasAccount = true;
                }
                // An empty current account never matches, so a ConversationActivity with no
                // account still starts a new chat.
                if (hasAccount && Objects.equals(conversationActivity.getAccount(), avatarExpiredMsg.imAccid)) {
                    return;
                }
            }
            String uidText = String.valueOf(avatarExpiredMsg.uid);
            String imAccid = avatarExpiredMsg.imAccid;
            Intrinsics.checkNotNullExpressionValue(imAccid, "msg.imAccid");
            ConversationType conversationType = ConversationType.P2P;
            Intrinsics.checkNotNullExpressionValue(baseActivity, "latestActivity");
            ConversationActivity.start("5", uidText, imAccid, conversationType, baseActivity);
        }
    }
}
