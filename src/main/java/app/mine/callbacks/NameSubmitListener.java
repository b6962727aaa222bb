/*
 * Handles editor actions on the name field of ModifyInfoActivity. On the done action, a name that
 * is empty after trimming gets a toast. Any other name hides the keyboard and saves the profile.
 * Only the done action returns true.
 */
package app.mine.callbacks;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;

public final class NameSubmitListener implements TextView.OnEditorActionListener {
    public final ModifyInfoActivity activity;

    public NameSubmitListener(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // 6 is the IME "done" action
        if (actionId == 6) {
            // Trimming makes a name of spaces count as empty.
            if (TextUtils.isEmpty(activity.binding.modifyNameTv.getText().toString().trim())) {
                BunToast.showShort(R.string.please_enter_name);
            } else {
                activity.hideSoftKeyboard();
                activity.saveProfile();
            }
            return true;
        }
        return false;
    }

}
