/*
 * Behaves exactly like ModifyClickListener: any click on the view opens the activity's question
 * dialog.
 */
package app.mine.callbacks;

import android.view.View;

import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

public final class ModifyClickListener2 implements View.OnClickListener {
    public final ModifyInfoActivity activity;

    @Override
    public final void onClick(View view) {
        activity.showQuestionDialog();
    }

    public ModifyClickListener2(ModifyInfoActivity activity) {
        this.activity = activity;
    }
}
