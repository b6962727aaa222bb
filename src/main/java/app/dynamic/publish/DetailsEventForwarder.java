/*
 * Holds the details activity as a confirm-dialog listener and declares nothing beyond its
 * constructor.
 */
package app.dynamic.publish;

import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity;

import app.dialog.ConfirmDialog;

public final class DetailsEventForwarder implements ConfirmDialog.ConfirmListener {
    public final DynamicDetailsActivity activity;

    public DetailsEventForwarder(DynamicDetailsActivity activity) {
        this.activity = activity;
    }

}
