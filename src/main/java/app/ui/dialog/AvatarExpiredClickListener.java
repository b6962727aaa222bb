/*
 * Handles a tap on the expired avatar frame message dialog. It logs a click event, then reads the
 * recipient and pendant details from the message. With enough coins it requests the pendant gift;
 * otherwise it opens one of two top-up dialogs, chosen by the user's pay flag. The message dialog
 * is dismissed after whichever branch runs.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.im.custom.AvatarExpiredMsg;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarExpiredClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final AvatarExpiredMsg msg;
    public final ContextDialog dialog;

    public AvatarExpiredClickListener(BaseActivity activity, AvatarExpiredMsg msg, ContextDialog dialog) {
        this.activity = activity;
        this.msg = msg;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        AvatarExpiredMsg msg = this.msg;
        Dialog dialog = this.dialog;
        // Kotlin null checks: a null message or dialog throws here, before the click is logged.
        Intrinsics.checkNotNullParameter(msg, "$msg");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AliyunLogUtil.INSTANCE.addEntityLog("pendant_timend_send", new StatEntity("click"));
        Intrinsics.checkNotNullExpressionValue(activity, "latestActivity");
        // Each of these message fields must be non-null. A null one throws after the click is
        // logged and before any request or dismiss, so the dialog stays open.
        Number uid = msg.uid;
        Intrinsics.checkNotNullExpressionValue(uid, "msg.uid");
        long longValue = uid.longValue();
        String pendantId = msg.pendantId;
        Intrinsics.checkNotNullExpressionValue(pendantId, "msg.pendantId");
        long pendantCoin = msg.pendantCoin;
        String nickname = msg.nickname;
        Intrinsics.checkNotNullExpressionValue(nickname, "msg.nickname");
        String avatar = msg.avatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "msg.avatar");
        String imAccid = msg.imAccid;
        Intrinsics.checkNotNullExpressionValue(imAccid, "msg.imAccid");
        // Enough coins: send the pendant right away; otherwise offer a recharge dialog
        if (User.getInstance().getGoldNum() >= pendantCoin) {
            // The callback gets the recipient's avatar, nickname, uid, IM account id and the
            // activity. The balance test above is inclusive: 100 coins against a pendantCoin of
            // 100 sends the request.
            MineRequest.getInstance().requestGivePortraitPendant(longValue, pendantId, new PendantRequestCallback(avatar, nickname, longValue, imAccid, activity));
        } else if (User.getInstance().isPayNewGold()) {
            new NewPayGoldHintDialog(activity, "userAvatarFrame").show();
        } else {
            new InsufficientBalanceDialog(activity, new AvatarFrameClickListener(activity), "userAvatarFrame").show();
        }
        // Runs in all three branches, including right after the gift request is issued, so this
        // dialog is gone before that request answers.
        dialog.dismiss();
    }
}
