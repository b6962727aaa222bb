package app.groupchat.callback;

/**
 * Consumer for responses; the response is ignored.
 */
public final class ResponseLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ResponseLogConsumer INSTANCE = new ResponseLogConsumer();

    @Override
    public final void accept(Object obj) {
    }
}
