/*
 * Shared Runnable that shows the pay-canceled message as a long toast when run.
 */
package app.payment;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BunToast;

public final class PayCanceledToast implements Runnable {
    public static final PayCanceledToast INSTANCE = new PayCanceledToast();

    @Override
    public final void run() {
        BunToast.showLong(R.string.pay_canceled);
    }
}
