/*
 * A confirm dialog whose buttons pass clicks to listeners held in its Builder, which is the only
 * way to create it because the constructor is private.
 */
package com.solrilix.dralerel.mine.view.dialog;

import android.content.Context;
import android.view.View;

import com.amigo.together.pw.R;

import app.dialog.ConfirmDialog;

public class DraleRelDialog extends ConfirmDialog<DraleRelDialog.Builder> {

    private DraleRelDialog(Context context, Builder params) {
        super(context, params);
    }

    /**
     * Every click, including the close button and any unknown id, ends in dismiss(); closable is
     * set only when a confirm listener exists, and before that listener runs.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cancel) {
            if (params != null && params.cancelListener != null) {
                params.cancelListener.onClick(view);
            }
        } else if (id == R.id.close) {
            // the close button only dismisses the dialog
        } else if (id == R.id.confirm) {
            if (params != null && params.confirmListener != null) {
                closable = true;
                params.confirmListener.onClick(view);
            }
        }
        dismiss();
    }

    // This builder must be static
    public static class Builder extends ConfirmDialog.ConfirmParams<Builder> {

        public DialogStyle style;
        public String title;
        public boolean cancelable;
        public boolean outsideCancelable;

        /**
         * Passes the builder itself as the dialog's params.
         */
        public DraleRelDialog build(Context context) {
            return new DraleRelDialog(context, this);
        }
    }

    public enum DialogStyle {
        CONFIRM
    }
}
