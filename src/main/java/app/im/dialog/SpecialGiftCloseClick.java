/*
 * Closing the special gift dialog also finishes the conversation screen behind it when the
 * dialog's context is a ConversationActivity, then dismisses the dialog.
 */
package app.im.dialog;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog;

public final class SpecialGiftCloseClick implements View.OnClickListener {

    public final ImSpecialGiftDialog dialog;

    public SpecialGiftCloseClick(ImSpecialGiftDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ImSpecialGiftDialog dialog = this.dialog;
        Context context = dialog.mContext;
        // Any other context, or a null one, just dismisses the dialog.
        if (context != null && (context instanceof ConversationActivity)) {
            ((ConversationActivity) context).finish();
        }
        dialog.dismiss();
    }
}
