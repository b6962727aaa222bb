/*
 * Logs events to FirebaseAnalytics through the application context. Every public helper builds a
 * Bundle and ends in track(key, bundle).
 */
package com.solrilix.dralerel.trace

import android.os.Bundle
import com.solrilix.dralerel.DralerelApplication
import com.google.firebase.analytics.FirebaseAnalytics

object FireBaseTraceUtil {
    /**
     * 使用fireBase进行埋点
     *
     * @param key   事件名，同时作为参数名
     * @param value 参数值
     */

    fun track(key: String, vararg value: String) {
        val bundle = Bundle()
        for (temp in value) {
            // Every value goes under the same key, so the bundle keeps only the last one. With no
            // values, the bundle stays empty.
            bundle.putString(key, temp)
        }
        track(key, bundle)
    }

    fun trackLogin(type: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, type)
        this.track(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    fun trackSignUp() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.METHOD, "signup")
        this.track(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    fun track(key: String, bundle: Bundle? = null) {
        val instance = DralerelApplication.instance.applicationContext
        FirebaseAnalytics.getInstance(instance).logEvent(key, bundle)
    }
}
