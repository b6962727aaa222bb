/*
 * Builds one tracking record as a flat string map when it is constructed, and the map is never
 * rebuilt afterwards. Caller fields go in first, then the shared companion values `activitefrom`
 * and `login`, then generated and device-derived fields: event id, `m2`, creation time, process
 * label, network kind and uid. The companion values are read inside `init`, so they must be set
 * before an entity is built to appear in it. `toString` renders the map as built, and `paramsMap`
 * is a public var that callers can still change.
 */
package com.solrilix.dralerel.trace

import android.net.ConnectivityManager
import app.config.AppConstants
import app.util2.DeviceIdHelper
import com.solrilix.base.network.NetworkMonitor
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.login.user.User

/**
 * Every parameter defaults to "" and a null or empty argument adds no key at all; for example,
 * `StatEntity("click")` yields `action=click` plus only the generated keys.
 */
class StatEntity @JvmOverloads constructor(event: String? = "", type: String? = "", refer: String? = "",sub_type: String? = "", sub_id: String? = "", sub_timestamp: String? = "") {
    var paramsMap = mutableMapOf<String, String>()
    companion object {
        var uid = ""
        const val UID = "uid"
        const val ACTION = "action"
        const val LABEL = "label"
        const val REFER = "refer"
        const val EXTRA = "extra"
        const val EXTRA_1 = "extra1"
        const val EXTRA_2 = "extra2"
        const val YX = "yx"
        const val YXGCM = "yxgcm"
        const val GCM = "gcm"
        const val PROCESS = "process"
        const val EVENT_ID = "event_id"
        const val LOGIN = "login"
        const val NETWORK = "network"
        const val CREATE_TIME = "createTime"
        const val BROWSER = "browser"
        const val APP = "app"
        const val KEY = "key"
        const val M2 = "m2"
        const val ACTIVE_FROM = "activitefrom"
        // Shared by all instances; an empty value leaves `activitefrom` out of every record built
        // while it stays empty.
        var activitefrom = ""
        var login = ""
    }
    init {

        if (!event.isNullOrEmpty()) {
            paramsMap[ACTION] = event
        }
        if (!type.isNullOrEmpty()) {
            paramsMap[LABEL] = type
        }
        if (!refer.isNullOrEmpty()) {
            paramsMap[REFER] = refer
        }
        if (!sub_type.isNullOrEmpty()) {
            paramsMap[EXTRA] = sub_type
        }
        if (!sub_id.isNullOrEmpty()) {
            paramsMap[EXTRA_1] = sub_id
        }
        if (!sub_timestamp.isNullOrEmpty()) {
            paramsMap[EXTRA_2] = sub_timestamp
        }
        if (activitefrom.isNotEmpty()) {
            paramsMap[ACTIVE_FROM] = activitefrom
        }
        if (login.isNotEmpty()) {
            paramsMap[LOGIN] = login
        }
        // The event id is 32 characters, each drawn from the 62 letters and digits with
        // `java.util.Random`, so uniqueness is only probabilistic.
        val sb = StringBuffer()
        val chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val random = java.util.Random()
        for (i in 0 until 32) {
            val number = random.nextInt(62)
            sb.append(chars[number])
        }
        paramsMap[EVENT_ID] = sb.toString()
        paramsMap[M2] = DeviceIdHelper.getInstance().getDeviceId(
            DralerelApplication.instance.applicationContext)
        paramsMap[CREATE_TIME] = System.currentTimeMillis().toString()
        // Maps `AppConstants.versionCode` 1, 2 and 3 to a label; any other value gives "unknown".
        paramsMap[PROCESS] = when (AppConstants.versionCode) {
            1 -> "main"
            2 -> "core"
            3 -> "stat"
            else -> "unknown"
        }
        val activity = DralerelApplication.instance.applicationContext
        // Wi-Fi is checked first and Ethernet only when Wi-Fi is not connected; a null network
        // info counts as not connected.
        val isWifiConnected = NetworkMonitor.getNetworkInfo(activity, true)?.let {
            it.type == ConnectivityManager.TYPE_WIFI && it.isConnected
        } ?: run {
            false
        }
        val isEthernetConnected = if (isWifiConnected) {
            false
        } else {
            NetworkMonitor.getNetworkInfo(activity, false)?.let {
                it.type == ConnectivityManager.TYPE_ETHERNET && it.isConnected
            } ?: run {
                false
            }
        }

        // A connected Ethernet link is also reported as "wifi", and anything else, including no
        // connection, as "mobile".
        paramsMap[NETWORK] = if (isWifiConnected || isEthernetConnected) {
            "wifi"
        } else {
            "mobile"
        }
        paramsMap[UID] = User.getInstance().uid.toString()
    }

    override fun toString(): String {
        return paramsMap.toString()
    }
}
