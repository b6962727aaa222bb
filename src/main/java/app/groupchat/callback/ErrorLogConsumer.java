package app.groupchat.callback;

import com.solrilix.dralerel.ghost.model.GhostRequest;

/**
 * Consumer for errors; throws NullPointerException if the throwable is null.
 */
public final class ErrorLogConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer();

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        GhostRequest ghostRequest = GhostRequest.INSTANCE;
        String valueOf = String.valueOf(throwable.getMessage());
    }
}
