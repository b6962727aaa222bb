/*
 * After a successful channel heartbeat, clears the shared channel state in ChannelHeartScheduler,
 * but only when the channel id is already empty.
 */
package app.call;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.ScheduledFuture;

/**
 * Success handler for a channel heartbeat. The response is never read.
 */
public final class ChannelResetConsumer implements Consumer {
    public static final ChannelResetConsumer INSTANCE = new ChannelResetConsumer();

    @Override
    public final void accept(Object obj) {
        ScheduledFuture future;
        boolean isEmpty = ChannelHeartScheduler.channelId.length() == 0;
        // A non-empty id leaves everything unchanged. Otherwise the id, the started flag and the
        // pending heartbeat are all reset.
        if (isEmpty) {
            ChannelHeartScheduler.channelId = "";
            ChannelHeartScheduler.started = false;
            future = ChannelHeartScheduler.heartFuture;
            if (future != null) {
                // cancel(false) lets a heartbeat that is already running finish.
                future.cancel(false);
            }
        }
    }
}
