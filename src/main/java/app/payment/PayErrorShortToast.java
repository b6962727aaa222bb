/*
 * Shared Runnable that shows the pay-error message as a short toast when run.
 */
package app.payment;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.widget.BunToast;

public final class PayErrorShortToast implements Runnable {
    public static final PayErrorShortToast INSTANCE = new PayErrorShortToast();

    @Override
    public final void run() {
        BunToast.showShort(R.string.pay_error);
    }
}
