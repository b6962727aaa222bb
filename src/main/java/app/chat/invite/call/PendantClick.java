/*
 * Handles a tap on a pendant card by logging the click. When the tapped view belongs to a
 * FragmentActivity, it also shows ImPendantDialog with the card's message through that activity's
 * support fragment manager.
 */
package app.chat.invite.call;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.solrilix.dralerel.im.custom.PendantMsg;
import com.solrilix.dralerel.im.ui.dialog.ImPendantDialog;
import com.solrilix.dralerel.im.ui.holder.PendantHolder;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

public final class PendantClick implements View.OnClickListener {

    public final PendantHolder holder;
    public final PendantMsg msg;

    public PendantClick(PendantHolder holder, PendantMsg msg) {
        this.holder = holder;
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        PendantMsg info = this.msg;
        Context context = view.getContext();
        // The log entry is written before the context check, so clicks are counted even when no
        // dialog can be shown.
        AppHelper.logEntity("click", AliyunLogUtil.INSTANCE, "pendant_im_sendcard");
        if (context instanceof FragmentActivity) {
            ImPendantDialog imPendantDialog = new ImPendantDialog();
            FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            // A new dialog instance is created on every tap.
            imPendantDialog.showPendantDialog(supportFragmentManager, info);
        }
    }
}
