/*
 * Click handler for one official notification row. It keeps the row's message and the adapter from
 * construction. On click, it lets the message perform its jump using the adapter's context, so
 * each row needs its own listener.
 */
package app.im.input;

import android.view.View;

import com.solrilix.dralerel.im.custom.OfficialNotifyMsg;
import com.solrilix.dralerel.im.ui.NotifyCenterAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OfficialNotifyClickListener implements View.OnClickListener {
    public final OfficialNotifyMsg msg;
    public final NotifyCenterAdapter adapter;
    public OfficialNotifyClickListener(OfficialNotifyMsg officialNotifyMsg, NotifyCenterAdapter notifyCenterAdapter) {
        this.msg = officialNotifyMsg;
        this.adapter = notifyCenterAdapter;
    }
    @Override
    public final void onClick(View view) {
        OfficialNotifyMsg officialNotifyMsg = this.msg;
        NotifyCenterAdapter notifyCenterAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(officialNotifyMsg, "$msg");
        Intrinsics.checkNotNullParameter(notifyCenterAdapter, "this$0");
        officialNotifyMsg.jump(notifyCenterAdapter.context);
    }
}
