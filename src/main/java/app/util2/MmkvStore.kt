package app.util2

import com.tencent.mmkv.MMKV

@JvmField
var mmkv: MMKV? = null

/**
 * Each getter falls back to its default when the store is unset: false, -1 or the empty string.
 */
fun getBoolean(key: String): Boolean = mmkv?.a(key, false) ?: false

fun getInt(key: String): Int = mmkv?.b(key, -1) ?: -1

fun getLong(key: String): Long = mmkv?.c(key, -1) ?: -1

fun getString(key: String): String = mmkv?.d(key, "") ?: ""

/**
 * Returns false without writing when the store is unset; unmatched types are stored as their
 * toString text.
 */
fun put(key: String, obj: Any): Boolean {
    mmkv?.let {
        when (obj) {
            is String -> return it.k(key, obj)
            is Boolean -> return it.m(key, obj)
            is ByteArray -> return it.n(key, obj)
            is Float -> return it.h(key, obj)
            is Long -> return it.j(key, obj)
            is Double -> return it.g(key, obj)
            is Int -> return it.i(key,obj)
            else -> return it.k(key,obj.toString())
        }
    }
    return false
}
