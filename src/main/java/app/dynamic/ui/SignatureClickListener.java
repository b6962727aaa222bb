/*
 * Handles a tap on the personal signature: it logs a ME_ProfilePage_PersonalSignature click event,
 * then calls CommonUtils.openSign with the stored activity.
 */
package app.dynamic.ui;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.common.util.CommonUtils;

public final class SignatureClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public SignatureClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.activity;
        AliyunLogUtil.INSTANCE.addEntityLog(
                "ME_ProfilePage_PersonalSignature",
                new StatEntity("click")
        );
        // The stored activity, not the tapped view's context, is what gets passed on here.
        CommonUtils.openSign(activity);
    }
}
