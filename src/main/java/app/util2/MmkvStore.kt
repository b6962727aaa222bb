/*
 * Wraps one shared MMKV instance, which must be assigned to mmkv before use. Until then every read
 * returns its default and every write returns false without storing anything. A missing key reads
 * as false, -1 or an empty string.
 */
package app.util2

import com.tencent.mmkv.MMKV

object MmkvStore {

@JvmField
var mmkv: MMKV? = null

@JvmStatic
fun getBoolean(key: String): Boolean = mmkv?.decodeBool(key, false) ?: false

/**
 * -1 is also the missing-key marker, so a stored -1 cannot be told apart from no value; get lets
 * the caller choose another default.
 */
@JvmStatic
fun getInt(key: String): Int = mmkv?.decodeInt(key, -1) ?: -1

@JvmStatic
fun get(key: String, default: Int): Int = mmkv?.decodeInt(key, default) ?: default

@JvmStatic
fun getLong(key: String): Long = mmkv?.decodeLong(key, -1) ?: -1

@JvmStatic
fun getString(key: String): String = mmkv?.decodeString(key, "") ?: ""

@JvmStatic
fun putInt(key: String, value: Int): Boolean = put(key, value)

@JvmStatic
fun putLong(key: String, value: Long): Boolean = put(key, value)

@JvmStatic
fun putString(key: String, value: String): Boolean = put(key, value)

@JvmStatic
fun remove(key: String) {
    mmkv?.removeValueForKey(key)
}

/**
 * Picks the encode overload from the runtime type and returns its result. Any other type is stored
 * as its toString text and can only be read back as a string.
 */
@JvmStatic
fun put(key: String, obj: Any): Boolean {
    mmkv?.let {
        when (obj) {
            is String -> return it.encode(key, obj)
            is Boolean -> return it.encode(key, obj)
            is ByteArray -> return it.encode(key, obj)
            is Float -> return it.encode(key, obj)
            is Long -> return it.encode(key, obj)
            is Double -> return it.encode(key, obj)
            is Int -> return it.encode(key,obj)
            else -> return it.encode(key,obj.toString())
        }
    }
    return false
}
}
