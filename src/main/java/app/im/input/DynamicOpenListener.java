/*
 * Opens the detail screen for a dynamic (a moment) that was tapped inside a chat. Each click first
 * logs two events through AliyunLogUtil: one tagged with the current user's gender and one tagged
 * with the dynamic's user id string. It then starts DynamicDetailsActivity with the dynamic id as
 * an Intent extra. Before starting it, the listener sets three static fields that the detail
 * screen shares.
 */
package app.im.input;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util.AppHelper;

import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import prilatro.Dynamic;

public final class DynamicOpenListener implements View.OnClickListener {
    /**
     * Source of the "id" extra and of the user id sent in the second log event.
     */
    public final Dynamic.DynamicInfo dynamicInfo;
    public final long uid;

    public DynamicOpenListener(Dynamic.DynamicInfo dynamicInfo, long uid) {
        this.dynamicInfo = dynamicInfo;
        this.uid = uid;
    }

    @Override
    public final void onClick(View view) {
        StatEntity entity = new StatEntity("click", "", String.valueOf(User.getInstance().getGender()));
        AliyunLogUtil util = AliyunLogUtil.INSTANCE;
        util.addEntityLog("moment_in_im", entity);
        util.addEntityLog("Moment_Detail", new StatEntity("click", "imRoom", AppHelper.getUserIdString(dynamicInfo)));
        Dynamic.DynamicInfo info = Dynamic.DynamicInfo.newBuilder().build();
        Context context = view.getContext();
        String dynamicId = dynamicInfo.getDynamicId();
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        // The detail screen reads this extra under the key "id".
        intent.putExtra("id", dynamicId);
        // These static fields are assigned before startActivity, so they are already set when the
        // new activity is created.
        DynamicDetailsActivity.currentDynamic = info.toBuilder().build();
        DynamicDetailsActivity.dynamicIndex = uid;
        DynamicDetailsActivity.pendingCommentClick = false;
        context.startActivity(intent);
    }
}
