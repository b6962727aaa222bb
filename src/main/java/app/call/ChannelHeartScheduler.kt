/*
 * Sends a channel heartbeat request on a fixed period while a call channel is active, using one
 * background-priority scheduler thread. start records the channel id and foreground flag. Only the
 * first start after a stop schedules the repeating task; later calls just swap those two values,
 * which the task reads on each run. stop clears the id and cancels the future, so the next start
 * schedules again. Each beat packs both values into a request, sends it on the io scheduler,
 * ignores the mapped result and logs errors.
 */
package app.call

import android.os.Process
import app.thread.PriorityThreadFactory
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.chat.model.HeartApi
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import com.google.protobuf.Any
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ChannelHeartScheduler {
    /**
     * One core thread, so beats never run at the same time; AbortPolicy makes a rejected schedule
     * throw RejectedExecutionException.
     */
    var heartExecutor =
        ScheduledThreadPoolExecutor(
            1,
            PriorityThreadFactory("ConnectHeartManager", Process.THREAD_PRIORITY_BACKGROUND),
            ThreadPoolExecutor.AbortPolicy()
        )

    @JvmField var heartFuture: ScheduledFuture<*>? = null
    @JvmField var heartApi: HeartApi = DraleRelHttp.getInstance().httpService(HeartApi::class.java)

    @JvmField var channelId: String = ""
    @JvmField var started = false
    @JvmField var foreground = false

    private val heartTask = Runnable {
        val connectRequest = DralerelRequest().getCommonRequest(
            Any.pack(
                dralerel_live.Call.ConnectChannelHeart.newBuilder()
                    .setChannelId(channelId)
                    .setForegroundStatus(foreground)
                    .build()
            )
        ).build()

        heartApi.liveHeartBeat(connectRequest)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            // ResponseCodeMapper is a raw Java Function, so Kotlin needs its types spelled out
            .flatMapSingle(ResponseCodeMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<common.Common.Response, io.reactivex.rxjava3.core.SingleSource<Int>>)
            .subscribe(ResultIgnoreConsumer.INSTANCE, ErrorLogConsumer.INSTANCE)
    }

    fun start(cId: String, isForeground: Boolean) {
        channelId = cId
        foreground = isForeground

        // Keeps a second periodic task from being stacked on one that is already running.
        if (!started) {
            started = true

            if (AppRemoteConfig.cachedConfig == null) {
                AppRemoteConfig.cachedConfig = AppRemoteConfig.loadConfig()
            }

            // Period in seconds from the remote config, 3 when it is missing or not positive
            val delay = AppRemoteConfig.cachedConfig?.connectHeart?.let {
                if (it > 0) {
                    it
                } else {
                    3
                }
            } ?: 3

            // An initial delay of 0 sends the first beat at once. For example, connectHeart 10
            // gives beats at 0, 10 and 20 s, while 0, a negative value or a missing config gives
            // one every 3 s.
            heartFuture = heartExecutor.scheduleAtFixedRate(
                heartTask,
                0,
                delay.toLong(),
                TimeUnit.SECONDS
            )
        }
    }

    fun stop() {
        channelId = ""
        started = false
        // Passing false lets a beat that is already running finish instead of interrupting it.
        heartFuture?.cancel(false)
    }
}
