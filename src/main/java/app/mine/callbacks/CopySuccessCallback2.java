/*
 * Shows the copy-succeeded toast once a clipboard copy reports success, taking the string from the
 * debug info activity it was built with.
 */
package app.mine.callbacks;

import app.util2.CopyCallback;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.ui.DebugInfoActivity;
import com.solrilix.dralerel.widget.BunToast;

public final class CopySuccessCallback2 implements CopyCallback {
    public CopySuccessCallback2(DebugInfoActivity debugInfoActivity) {
        this.activity = debugInfoActivity;
    }

    public final DebugInfoActivity activity;

    @Override
    public final void onSuccess() {
        BunToast.showShort(activity.getString(R.string.copy_succ));
    }
}
