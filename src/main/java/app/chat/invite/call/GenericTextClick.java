/*
 * Forwards a tap on a generic text message to the message's own appAction, supplying the tapped
 * view's context so the message decides what happens.
 */
package app.chat.invite.call;

import android.view.View;

import com.solrilix.dralerel.im.custom.GenericTextMsg;

public final class GenericTextClick implements View.OnClickListener {
    public final GenericTextMsg msg;

    public GenericTextClick(GenericTextMsg msg) {
        this.msg = msg;
    }

    @Override
    public final void onClick(View view) {
        GenericTextMsg info = this.msg;
        info.appAction(view.getContext());
    }
}
