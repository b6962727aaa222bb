package app.task.ui;

import android.content.Context;
import android.view.View;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.model.UserConfig;
import com.solrilix.dralerel.task.MakeMoneyView;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the make money view click event.
 * <p>
 * Depending on the view's state it either logs the click and opens the earning page, or opens the
 * sign-in web page; afterwards it refreshes the user's wallet.
 */
public final class MakeMoneyViewClickListener implements View.OnClickListener {
    public final MakeMoneyView makeMoneyView;

    public MakeMoneyViewClickListener(MakeMoneyView makeMoneyView) {
        this.makeMoneyView = makeMoneyView;
    }

    /**
     * Handles the click event for the make money view.
     *
     * @param view The view that was clicked.
     */
    @Override
    public final void onClick(View view) {
        MakeMoneyView makeMoneyView = this.makeMoneyView;
        Intrinsics.checkNotNullParameter(makeMoneyView, "this$0");
        // When female is set, the click is logged with the current diamond count and the earning
        // page opens; otherwise the sign-in web page opens.
        if (makeMoneyView.female) {
            AliyunLogUtil util = AliyunLogUtil.INSTANCE;
            String diamondNum = User.getInstance().getDiamondNum();
            Intrinsics.checkNotNullExpressionValue(diamondNum, "getInstance().diamondNum");
            // Only the event name and diamond count are passed; the remaining fields are left
            // null, with 58 supplied as the final int argument.
            util.addEntityLog("usd_get", new StatEntity("click", "", diamondNum));
            CommonUtils.openEarningPage(makeMoneyView.getContext());
        } else {
            CommonWebviewActivity.Companion companion2 = CommonWebviewActivity.Companion;
            Context context = makeMoneyView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            companion2.startMe(context, CommonConfigs.INSTANCE.getTO_SIGN_IN());
        }
        // The wallet refresh runs on both branches, after the page has been opened.
        UserConfig userConfig = UserConfig.INSTANCE;
        long uid = User.getInstance().getUid();
        userConfig.updatWallet(uid);
    }
}
