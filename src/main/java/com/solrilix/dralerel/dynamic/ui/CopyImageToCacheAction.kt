/*
 * Runs on a background thread: resolves the chosen Uri to a file, compresses it into the image
 * cache directory, reads the width and height, and posts an image MediaBean through MainHandler
 * for AddMediaRunnable.
 */
package com.solrilix.dralerel.dynamic.ui

import android.graphics.Point

import app.common.util.CommonUtils.compressImage
import app.common.util.CommonUtils.readImageSize
import app.util2.UriFileUtil
import app.notification.CacheUtils
import app.thread.MainHandler
import app.dynamic.publish.AddMediaRunnable

import com.solrilix.dralerel.dynamic.common.MediaBean

class CopyImageToCacheAction(private val uri: android.net.Uri,
                             private val activity: PublishDynamicActivity): () -> Unit {
    override fun invoke() {
        // A Uri that yields no file ends the work silently.
        val file = UriFileUtil.getFileFromUri(uri, activity) ?: return

        val pic = compressImage(file.path, CacheUtils.getImageCacheDir(activity), 80)
        val point = Point()
        readImageSize(pic.path, point)
        val bean = MediaBean(MediaBean.MEDIA_IMG, pic.path, pic.length(), 0, point.x, point.y)
        MainHandler.handler.post(AddMediaRunnable(activity, bean))
    }
}
