package app.groupchat.callback;

/**
 * Consumer for errors; the error is ignored.
 */
public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
