/*
 * Runs a system helper message's jump action when tapped, but only while the holder's receive
 * action button is visible.
 */
package app.chat.invite.call;

import android.view.View;

import com.solrilix.dralerel.im.custom.SystemHelperMessage;
import com.solrilix.dralerel.im.ui.holder.HelperHolder;

public final class HelperClick implements View.OnClickListener {

    public final HelperHolder holder;
    public final SystemHelperMessage msg;

    public HelperClick(HelperHolder holder, SystemHelperMessage msg) {
        this.holder = holder;
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        HelperHolder holder = this.holder;
        SystemHelperMessage info = this.msg;
        // 0 is View.VISIBLE, so an invisible or gone button makes the whole tap a no-op.
        if (holder.getBinding().receiveActionBtn.getVisibility() == 0) {
            info.jump(view.getContext());
        }
    }
}
