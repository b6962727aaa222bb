/*
 * Shared CopyCallback whose onSuccess shows a short BunToast with the uid-copied string resource;
 * it does nothing else.
 */
package app.home.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BunToast;

import app.util2.CopyCallback;

public final class UidCopySuccessCallback implements CopyCallback {
    public static final UidCopySuccessCallback INSTANCE = new UidCopySuccessCallback();

    @Override // app.util2.CopyCallback
    public final void onSuccess() {
        BunToast.showShort(R.string.uid_copy_succ);
    }
}
