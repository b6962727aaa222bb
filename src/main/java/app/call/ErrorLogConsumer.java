package app.call;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handler for the general heartbeat. The error is dropped, so a failure has no
 * effect.
 */
public final class ErrorLogConsumer implements Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
