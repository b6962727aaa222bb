package app.call;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Success handler for the general heartbeat. It drops the mapped code, 200 or -1.
 */
public final class ResultIgnoreConsumer implements Consumer {
    public static final ResultIgnoreConsumer INSTANCE = new ResultIgnoreConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
