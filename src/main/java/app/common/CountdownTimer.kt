/*
 * Counts elapsed time upward in one-second steps on a shared java.util.Timer and pushes each tick,
 * as milliseconds and an HH:mm:ss string, to registered callbacks. startTimer resets the count and
 * replaces any running task. stopTimer cancels the task and drops every callback, so listeners
 * must register again after a stop. The callback list and the task swap are guarded by lock, and
 * each tick notifies a copy of the list.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

object CountdownTimer {
    val callbacks: MutableList<TimingCallback> =
        ArrayList<TimingCallback>()
    val EMPTY = "00:00:00"
    private var timer: Timer = Timer()
    private var timerTask: TimerTask? = null
    var timeCount = 0L
    val lock =Object()
    private var timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    // 字段时间
    var timeText = "00:00:00"

    init {
        // Formatting in UTC makes Date(timeCount) read as an elapsed duration, so 3,661,000 ms
        // prints as 01:01:01; HH is the hour of day, so 24 hours wraps back to 00:00:00.
        timeFormat.timeZone = TimeZone.getTimeZone("GMT+00:00");
    }

    fun addCallback(callback: TimingCallback) {
        synchronized(lock) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback)
            }
        }
    }

    fun startTimer() {
        synchronized(lock) {
            timeCount = 0
            timeText = EMPTY
            if (timerTask != null) {
                timerTask!!.cancel()
                timerTask = null
            }
            timerTask = object : TimerTask() {
                override fun run() {
                    timeCount += 1000
                    timeText = timeFormat.format(Date(timeCount))
                    // Copying under lock lets a callback add or remove itself inside onTick
                    // without disturbing the loop.
                    val snapshot = synchronized(lock) { ArrayList<TimingCallback>(callbacks) }
                    for (callback in snapshot) {
                        callback.onTick(timeCount, timeText)
                    }
                }
            }
            timer.scheduleAtFixedRate(timerTask, 1000, 1000)
        }
    }

    fun stopTimer() {
        synchronized(lock) {
            if (timerTask != null) {
                timerTask!!.cancel()
            }
            timer.purge()
            callbacks.clear()
            timeText = EMPTY
        }
    }

    fun removeCallback(currentDurationCallback: TimingCallback) {
        synchronized(lock) {
            callbacks.remove(currentDurationCallback)
        }
    }

    interface TimingCallback {
        fun onTick(duration: Long, timeText: String)
    }
}
