/*
 * Takes the chooser result and, only on success with a non-null Uri, copies the image off the main
 * thread.
 */
package com.solrilix.dralerel.dynamic.ui

import kotlin.concurrent.thread

class ChooseImageResultCallback(private val activity: PublishDynamicActivity): (android.net.Uri?, Boolean, String?) -> Unit {
    override fun invoke(uri: android.net.Uri?, success: Boolean, path: String?) {
        if (!success || uri == null) {
            return
        }
        thread(block = CopyImageToCacheAction(uri, activity))
    }
}
