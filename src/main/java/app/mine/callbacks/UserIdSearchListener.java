/*
 * A debug tool that opens a user's center page from the id typed into the value field when the
 * search action fires.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import com.solrilix.dralerel.mine.ui.DebugInfoActivity;
import com.solrilix.dralerel.usercenter.UserCenterActivity;
import com.solrilix.dralerel.widget.BunToast;

public final class UserIdSearchListener implements TextView.OnEditorActionListener {
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        DebugInfoActivity debugInfoActivity = activity;
        // 3 is the search IME action
        if (i == 3) {
            String trim = debugInfoActivity.debugInfoBinding.valueInput.getText().toString().trim();
            try {
                // Long.parseLong accepts values in long range; other input falls into the
                // catch block and shows the check-input toast.
                long uid = Long.parseLong(trim);
                Intent intent = new Intent(debugInfoActivity, UserCenterActivity.class);
                // The id goes as a long "uid" extra, and "from" marks the debug origin. A failure
                // in startActivity is caught by the same block and shows the same toast.
                intent.putExtra("uid", uid);
                intent.putExtra("from", "debug");
                debugInfoActivity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                BunToast.showLong("pls check input number!");
            }
        }
        // Returning false leaves the action unconsumed, so the default handling still runs, for
        // search and for every other action.
        return false;
    }

    public UserIdSearchListener(DebugInfoActivity debugInfoActivity) {
        this.activity = debugInfoActivity;
    }

    public final DebugInfoActivity activity;
}
