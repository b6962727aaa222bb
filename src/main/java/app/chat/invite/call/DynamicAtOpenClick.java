/*
 * Opens the dynamic details for a DynamicAtMsg's ID when tapped. It makes the same holder call as
 * DynamicAtClick, using the tapped view's context.
 */
package app.chat.invite.call;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.custom.DynamicAtMsg;
import com.solrilix.dralerel.im.ui.holder.DynamicAtHolder;

public final class DynamicAtOpenClick implements View.OnClickListener {
    public final DynamicAtHolder holder;
    public final DynamicAtMsg msg;

    public DynamicAtOpenClick(DynamicAtHolder holder, DynamicAtMsg msg) {
        this.holder = holder;
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        DynamicAtHolder holder = this.holder;
        DynamicAtMsg info = this.msg;
        Context context = view.getContext();
        // The dynamic ID is passed through unchanged; any checks on it are left to
        // openDynamicDetails.
        holder.openDynamicDetails(context, info.getDynamicId());
    }
}
