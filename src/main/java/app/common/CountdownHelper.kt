package app.common

import android.os.CountDownTimer
import java.util.Locale

/**
 * Second-by-second countdowns: the shared instance's own countdown (e.g. the SMS resend wait,
 * reported through onTick) and one shared timer for the new-user box (reported through onBoxTick
 * with the remaining time as text).
 */
class CountdownHelper private constructor() {

    /** Implement only the calls wanted. */
    interface TickListener {
        fun onTick(tag: String, millisUntilFinished: Long) {}
        fun onBoxTick(time: String, remainTime: Long) {}
        fun onFinish() {}
    }

    /** Length of the shared box timer built by createTimer, in ms. */
    var countdownTime: Long = 0
    private var millis: Long = 0
    private var tickListener: TickListener? = null
    private var own: CountDownTimer? = null

    fun setMillis(millis: Long) {
        this.millis = millis
    }

    fun setTimeListener(listener: TickListener?): CountdownHelper {
        tickListener = listener
        return this
    }

    fun startCountdown(): CountdownHelper {
        own?.cancel()
        own = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                tickListener?.onTick("", millisUntilFinished)
            }

            override fun onFinish() {
                tickListener?.onFinish()
            }
        }.start()
        return this
    }

    fun start() {
        startCountdown()
    }

    fun cancel() {
        own?.cancel()
    }

    /** Replaces the shared timer with one of countdownTime that reports to the shared listener. */
    fun createTimer(): CountDownTimer? {
        if (countdownTime <= 0) return null
        timer.cancel()
        timer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                listener?.onBoxTick(format(millisUntilFinished), millisUntilFinished)
            }

            override fun onFinish() {
                listener?.onFinish()
            }
        }
        return timer
    }

    companion object {
        private val INSTANCE = CountdownHelper()

        @JvmStatic
        fun getInstance(): CountdownHelper = INSTANCE

        val current: CountdownHelper get() = INSTANCE

        /** Receives the shared timer's ticks. */
        @JvmStatic
        var listener: TickListener? = null

        /** The shared timer; an empty one until createTimer runs, so cancel/start are always safe. */
        @JvmStatic
        var timer: CountDownTimer = object : CountDownTimer(0, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {}
        }

        private fun format(ms: Long): String {
            val s = ms / 1000
            return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)
        }
    }
}
