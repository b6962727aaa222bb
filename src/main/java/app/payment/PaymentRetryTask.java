/*
 * Runnable that holds one product id and order number and, when run, passes them to the owning
 * PaymentHelper's listener through onPaymentRetry.
 */
package app.payment;

public final class PaymentRetryTask implements Runnable {
    public final PaymentHelper owner;
    public final String productId;
    public final String orderNo;

    @Override
    public final void run() {
        PaymentHelper owner = this.owner;
        String productId = this.productId;
        String orderNo = this.orderNo;
        // The listener is read when the task runs, not when it is built, so a task that runs after
        // the listener was cleared does nothing.
        PaymentHelper.PaymentListener listener = owner.listener;
        if (listener != null) {
            listener.onPaymentRetry(productId, orderNo);
        }
    }

    public PaymentRetryTask(PaymentHelper owner, String productId, String orderNo) {
        this.owner = owner;
        this.productId = productId;
        this.orderNo = orderNo;
    }
}
