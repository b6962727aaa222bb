package com.solrilix.base

import android.util.Log

/**
 * Logs this text as an error line under the app's common tag.
 */
fun String.logE() {
    Log.e("Dralerel", this)
}
