package app.call;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for a channel heartbeat. It drops the error, so a failure leaves the
 * state unchanged.
 */
public final class ErrorIgnoreConsumer implements Consumer {
    public static final ErrorIgnoreConsumer INSTANCE = new ErrorIgnoreConsumer();

    @Override
    public final void accept(Object e) {
    }
}
