package com.solrilix.dralerel.im.network

import android.util.Log

/**
 * Logs this text as an info line under the app's common tag (the paging source traces its loads
 * with it).
 */
fun String.dpLogI() {
    Log.i("Dralerel", this)
}
