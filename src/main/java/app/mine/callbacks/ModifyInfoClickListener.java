/*
 * Opens the activity's question dialog when the bound view is clicked.
 */
package app.mine.callbacks;

import android.view.View;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

public final class ModifyInfoClickListener implements View.OnClickListener {
    public final ModifyInfoActivity activity;

    public ModifyInfoClickListener(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.showQuestionDialog();
    }
}
