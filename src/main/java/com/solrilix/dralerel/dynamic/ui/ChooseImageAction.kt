/*
 * Opens the picture chooser for the publish screen only while fewer than three pictures are
 * listed, passing results to ChooseImageResultCallback.
 */
package com.solrilix.dralerel.dynamic.ui

import com.solrilix.dralerel.utils.PhotoUtils

class ChooseImageAction(private val activity: PublishDynamicActivity): () -> Unit {
    override fun invoke() {
        val binding = activity.binding
        val maxSize = 3 - binding.pilPublishDy.picList.size
        if (maxSize <= 0) {
            return
        }
        PhotoUtils.choosePic(activity, ChooseImageResultCallback(activity))
    }
}
