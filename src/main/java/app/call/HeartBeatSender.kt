/*
 * Reports app heartbeat events to the server. A visibility listener, registered on first use of
 * the object, sends a front event or a back event as activities show or hide. heartTask sends a
 * plain heartbeat for a scheduler to run periodically. Every path goes through sendHeartBeat,
 * which maps an int code to an event, sends it on the io scheduler, discards the mapped result and
 * logs errors. started and heartFuture hold the periodic run so that stop can cancel it.
 */
package app.call

import android.os.Process
import app.common.lifecycle.ActivityTracker
import app.common.lifecycle.VisibilityListener
import app.thread.PriorityThreadFactory
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.chat.model.HeartApi
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import com.google.protobuf.Any
import dralerel_live.Call
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor

object HeartBeatSender {
    @JvmField var heartApi: HeartApi = DraleRelHttp.getInstance().httpService(HeartApi::class.java)
    private var visibilityListener: VisibilityListener = object : VisibilityListener {
        override fun show() {
            sendHeartBeat(2)
        }

        override fun hide() {
            sendHeartBeat(3)
        }
    }

    var heartExecutor =
        ScheduledThreadPoolExecutor(
            1,
            PriorityThreadFactory("HeatManager", Process.THREAD_PRIORITY_BACKGROUND),
            ThreadPoolExecutor.AbortPolicy()
        )

    var heartFuture: ScheduledFuture<*>? = null
    var started = false

    init {
        // Runs once, when the object is first accessed, so visibility events are only reported
        // after something has touched HeartBeatSender.
        ActivityTracker.instance.addVisibilityListener(visibilityListener)
    }

    val heartTask = Runnable { sendHeartBeat(1) }

    /**
     * Called on logout: cancels the periodic beat, so HeatTickTask may start it again later.
     */
    fun stop() {
        started = false
        // Passing false lets a beat already in flight complete rather than interrupting it.
        heartFuture?.cancel(false)
    }

    /**
     * Codes 1 to 4 map to HEARTBEAT, FRONT, BACK and KILL; any other value, such as 0 or 5, sends
     * EVENT_INIT.
     */
    fun sendHeartBeat(heart: Int) {
        heartApi.heartBeat(
            DralerelRequest().getCommonRequest(
                Any.pack(
                    Call.HeartBeat.newBuilder().setEvent(
                        when (heart) {
                            1 -> Call.HeartBeat.Event.HEARTBEAT
                            2 -> Call.HeartBeat.Event.FRONT
                            3 -> Call.HeartBeat.Event.BACK
                            4 -> Call.HeartBeat.Event.KILL
                            else -> Call.HeartBeat.Event.EVENT_INIT
                        }
                    ).build()
                )
            )
                .build()
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            // ResponseCodeMapper is a raw Java Function, so Kotlin needs its types spelled out
            .flatMapSingle(ResponseCodeMapper.INSTANCE as io.reactivex.rxjava3.functions.Function<common.Common.Response, io.reactivex.rxjava3.core.SingleSource<Int>>)
            .subscribe(ResultIgnoreConsumer.INSTANCE, ErrorLogConsumer.INSTANCE)
    }

}
