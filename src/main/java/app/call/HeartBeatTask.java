/*
 * Sends one general heartbeat: it builds a HeartBeat message with the HEARTBEAT event, packs it
 * into the common request envelope and posts it through HeartBeatSender's API. ResponseCodeMapper
 * turns the reply into 200 or -1, and ResultIgnoreConsumer and ErrorLogConsumer then drop the
 * outcome, so a run changes no state.
 */
package app.call;

import com.solrilix.dralerel.chat.model.HeartApi;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;

import common.Common;

import dralerel_live.Call;

import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class HeartBeatTask implements Runnable {
    public static final HeartBeatTask INSTANCE = new HeartBeatTask();

    @Override
    public final void run() {
        DralerelRequest request = new DralerelRequest();
        Call.HeartBeat.Builder builder = Call.HeartBeat.newBuilder();
        builder.setEvent(Call.HeartBeat.Event.HEARTBEAT);
        Common.Request.Builder commonRequest = request.getCommonRequest(Any.pack(builder.build()));
        HeartApi heartApi = HeartBeatSender.heartApi;
        Common.Request build = commonRequest.build();
        Intrinsics.checkNotNullExpressionValue(build, "request.build()");
        // subscribeOn(io) moves the network call off the calling thread, so run() returns at once.
        heartApi.heartBeat(build)
                .subscribeOn(Schedulers.io())
                .flatMapSingle(ResponseCodeMapper.INSTANCE)
                .subscribe(ResultIgnoreConsumer.INSTANCE, ErrorLogConsumer.INSTANCE);
    }
}
