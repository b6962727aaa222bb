/*
 * Shows the copy-succeeded toast after a copy finishes, using the activity held by the
 * UserAgreementSpan it was built with.
 */
package app.mine.callbacks;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BunToast;

import app.util2.CopyCallback;

public final class CopySuccessCallback implements CopyCallback {
    public final UserAgreementSpan task;

    public CopySuccessCallback(UserAgreementSpan userAgreementSpan) {
        this.task = userAgreementSpan;
    }

    @Override // app.util2.CopyCallback
    public final void onSuccess() {
        UserAgreementSpan userAgreementSpan = this.task;
        BunToast.showShort(userAgreementSpan.activity.getString(R.string.copy_succ));
    }
}
