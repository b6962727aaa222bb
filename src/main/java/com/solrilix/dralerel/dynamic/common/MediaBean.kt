package com.solrilix.dralerel.dynamic.common

/**
 * One picture or recording picked for a new moment: its local path (the upload url once sent),
 * the file size, the recording's length in seconds and the picture's size in pixels.
 */
class MediaBean(
    val type: Int,
    var url: String,
    val size: Long,
    val duration: Int,
    val width: Int,
    val height: Int
) {
    companion object {
        const val MEDIA_IMG = 1
        const val MEDIA_AUDIO = 2
    }
}
