/*
 * Copies a fixed piece of debug text to the clipboard when its view is clicked, and
 * CopySuccessCallback2 confirms the copy with a toast.
 */
package app.mine.callbacks;

import android.text.TextUtils;
import android.view.View;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.mine.ui.DebugInfoActivity;

public final class CopyDebugTextListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        DebugInfoActivity debugInfoActivity = activity;
        // Null or empty text makes the click do nothing: no copy and no toast.
        if (!TextUtils.isEmpty(text)) {
            CommonUtils.copyToClipboard( debugInfoActivity, text, new CopySuccessCallback2(debugInfoActivity));
        }
    }

    public CopyDebugTextListener(DebugInfoActivity debugInfoActivity, String text) {
        this.activity = debugInfoActivity;
        this.text = text;
    }

    public final DebugInfoActivity activity;
    public final String text;
}
