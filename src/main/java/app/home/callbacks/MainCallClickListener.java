/*
 * Answers the main screen's call button: during a connected call it only shows a toast; otherwise,
 * if CommonUtils.allowClick permits, it joins the first pending invitation from BatchMatchManager,
 * or calls removeBatchMatch with an empty id when none is pending.
 */
package app.home.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.model.BatchMatchManager;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;
import com.solrilix.dralerel.widget.BunToast;

import java.util.List;

import app.common.util.CommonUtils;
import app.util.AppHelper;

public final class MainCallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        if (ConstantKt.getChatIsConnection()) BunToast.showLong(R.string.in_call_hint);
        else if (CommonUtils.allowClick()) {
            List<CallInvitationModel> list = BatchMatchManager.INSTANCE.getCallList();
            if (list.size() > 0) {
                // join the channel of the first pending invitation
                CallInvitationModel back = list.get(0);
                DralerelAgoraManager instance = DralerelAgoraManager.getInstance();
                MainActivity.RtcListener rtcListener = activity.rtcListener;
                // The RtcListener is registered before joining so it receives the events of the
                // channel being joined.
                instance.registerRtcEventListener(rtcListener);
                int code = DralerelAgoraManager.getInstance()
                        .joinChannel(back.getToken(), back.getChannelId(), (int) User.getInstance().getUid());
                // The invitation is stored even if joining fails; a non-zero code then removes
                // that channel through removeBatchMatch.
                ConstantKt.setCallInvitationModel(back);
                if (code != 0) activity.removeBatchMatch(back.getChannelId());
                AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "admier_passive_call");
            } else activity.removeBatchMatch("");
        }
    }
}
