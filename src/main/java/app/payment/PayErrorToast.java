/*
 * Shared Runnable that shows the pay-error message as a long toast when run.
 */
package app.payment;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BunToast;

public final class PayErrorToast implements Runnable {
    public static final PayErrorToast INSTANCE = new PayErrorToast();
    @Override
    public final void run() {
        BunToast.showLong(R.string.pay_error);
    }
}
