/*
 * Handles a say-hi tap on a user card and chooses one of two paths by the current user's gender.
 * For a female user it sends a hello invite with the target's uid as text and their IM account.
 * For any other user it logs a Home_SayHi click and calls clickHello with the uid, the IM account,
 * false, an empty string and the "mainHi" source label.
 */
package app.group.callback;

import android.view.View;

import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.dynamic.ui.MomentActions;
import app.util.AppHelper;

import common.CommonUser;

import kotlin.jvm.internal.Intrinsics;

public final class SayHiClickListener implements View.OnClickListener {
    public final CommonUser.UserInfo userInfo;

    public SayHiClickListener(CommonUser.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final void onClick(View view) {
        CommonUser.UserInfo userInfo = this.userInfo;
        // Only the non-female path logs Home_SayHi, because the female path returns before that
        // log call.
        if (User.getInstance().getGender() == User.GENDER_FEMALE) {
            MomentActions momentActions = MomentActions.instance;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            String uidText = String.valueOf(userInfo.getUid());
            String imAccount = userInfo.getImAccount();
            // A null IM account throws here, on either path, before any action is sent.
            Intrinsics.checkNotNullExpressionValue(imAccount, "userInfo.imAccount");
            momentActions.sendHelloInvite(view, uidText, imAccount);
            return;
        }
        AppHelper.logEntityWithExtra("click", "Home", AliyunLogUtil.INSTANCE, "Home_SayHi");
        MomentActions momentActions2 = MomentActions.instance;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        long uid = userInfo.getUid();
        String imAccount = userInfo.getImAccount();
        Intrinsics.checkNotNullExpressionValue(imAccount, "userInfo.imAccount");
        momentActions2.clickHello(view, uid, imAccount, false, "", "mainHi");
    }
}
