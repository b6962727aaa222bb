package app.shared.main.stat

import android.app.Activity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

/** Logs a page being entered (true) or left (false), under the page's class name. */
class PageStatManager private constructor() {
    fun record(activity: Activity, enter: Boolean) {
        AliyunLogUtil.addEntityLog(activity.javaClass.simpleName, StatEntity("page", if (enter) "enter" else "exit"))
    }

    companion object {
        private val instance = PageStatManager()

        @JvmStatic
        fun getInstance(): PageStatManager = instance
    }
}
