package app.groupchat.callback;

import common.Common;

/**
 * Consumer for responses; the response is ignored.
 */
public final class ResponseLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ResponseLogConsumer INSTANCE = new ResponseLogConsumer();

    @Override
    public final void accept(Object obj) {
        Common.Response it = (Common.Response) obj;
    }
}
