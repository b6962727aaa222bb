/*
 * Sends one heartbeat for the current call channel, reading the channel id, started flag, role
 * flag and API from static state in ChannelHeartScheduler. A successful reply goes to
 * ChannelResetConsumer, and an error goes to ErrorIgnoreConsumer.
 */
package app.call;

import com.solrilix.dralerel.chat.model.HeartApi;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;

import common.Common;

import dralerel_live.Call;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelHeartbeatTask implements Runnable {
    public static final ChannelHeartbeatTask INSTANCE = new ChannelHeartbeatTask();

    @Override
    public final void run() {
        // Nothing is sent unless the channel id is non-empty and the started flag is set.
        boolean hasChannel = ChannelHeartScheduler.channelId.length() > 0;
        if (hasChannel) {
            hasChannel = ChannelHeartScheduler.started;
            if (!hasChannel) {
                return;
            }
            // The foreground flag picks the role: true sends FROM_USER and false sends TO_USER.
            Common.Request.Builder request = new DralerelRequest().getCommonRequest(Any.pack(Call.CallHeartbeatReq.newBuilder()
                    .setChannel(ChannelHeartScheduler.channelId)
                    .setRole(ChannelHeartScheduler.foreground ? Call.CallRole.FROM_USER : Call.CallRole.TO_USER).build()));

            HeartApi heartApi = ChannelHeartScheduler.heartApi;
            Common.Request build2 = request.build();
            Intrinsics.checkNotNullExpressionValue(build2, "request.build()");
            // The call is subscribed on the io scheduler, so run() returns before the reply
            // arrives.
            heartApi.liveHeartBeat(build2).subscribeOn(Schedulers.io()).subscribe(ChannelResetConsumer.INSTANCE, ErrorIgnoreConsumer.INSTANCE);
        }
    }
}
