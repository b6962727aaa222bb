/*
 * Reads device identifiers, the network type and the model name. getM2 hashes getImei and
 * getAndroidId together, and both of those return an empty string instead of null. That keeps the
 * hash input defined even when an id cannot be read.
 */
package app.util2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

object DeviceInfo {

@JvmField
var displayMetrics: DisplayMetrics? = null

@SuppressLint("HardwareIds")
@JvmStatic
fun getAndroidId(context: Context): String {
    // Both the listed constant and a null id become an empty string.
    val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    return if ("9774d56d682e549c" == id || null == id) "" else id
}

@JvmStatic
@RequiresPermission(allOf = [Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET, Manifest.permission.CHANGE_WIFI_STATE])
fun getImei(context: Context): String {
    // Any failure while reading the id yields an empty string
    val deviceId: String = try {
        // 0 is PackageManager.PERMISSION_GRANTED, so without READ_PHONE_STATE the id is empty.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == 0) {
            // Below Android 10 the telephony device id is used; from Android 10 on, the ANDROID_ID
            // key is read instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val tm: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tm.deviceId
            } else {
                Settings.System.getString(context.contentResolver,
                    Settings.Secure.ANDROID_ID)
            }
        } else ""
    } catch (e: Exception) {
        ""
    }
    // Also turns a null id from either source into an empty string.
    return if (!TextUtils.isEmpty(deviceId)) deviceId else ""
}

// 1 = Wi-Fi, 0 = mobile, -1 = not connected or other
@JvmStatic
fun getNetworkType(context: Context): Int {
    val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info: NetworkInfo? = connectivityManager.activeNetworkInfo
    // A network that exists but is not connected counts the same as no network and gives -1. A
    // connected network that is neither Wi-Fi nor mobile, such as Ethernet, also gives -1.
    return if (info != null && info.isConnected) {
        if (ConnectivityManager.TYPE_WIFI == info.type) 1
        else if (info.type == ConnectivityManager.TYPE_MOBILE) 0
        else -1
    } else -1
}

/**
 * getDeviceModel and getModel both return Build.MODEL.
 */
@JvmStatic
fun getDeviceModel(): String = Build.MODEL

@JvmStatic
fun getModel(): String = Build.MODEL

/**
 * The request's "m2" device key: an MD5 hex of the IMEI and ANDROID_ID, so it stays the same
 * across launches of one install without sending either raw id twice.
 */
@JvmStatic
fun getM2(context: Context): String {
    // toByteArray encodes the joined ids as UTF-8, and MD5 always yields 16 bytes.
    val digest = java.security.MessageDigest.getInstance("MD5")
        .digest((getImei(context) + getAndroidId(context)).toByteArray())
    // %02x prints a signed Byte as unsigned, so a byte of -1 becomes "ff", and the 16 bytes give a
    // 32-character lowercase string.
    return digest.joinToString("") { "%02x".format(it) }
}
}
