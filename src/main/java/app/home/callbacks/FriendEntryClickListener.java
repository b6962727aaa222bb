/*
 * Logs a click on the friend entry under "IMList_Friend" and opens the contacts screen; it holds
 * no state, so the single INSTANCE can serve every view.
 */
package app.home.callbacks;

import android.view.View;

import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

import app.common.util.CommonUtils;

public final class FriendEntryClickListener implements View.OnClickListener {
    public static final FriendEntryClickListener INSTANCE = new FriendEntryClickListener();

    @Override
    public final void onClick(View v) {
        StatEntity entity = new StatEntity("click");
        AliyunLogUtil.INSTANCE.addEntityLog("IMList_Friend", entity);
        CommonUtils.openContact(v.getContext(), 0, 0);
    }
}
