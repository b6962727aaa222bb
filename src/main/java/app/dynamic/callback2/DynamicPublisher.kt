/*
 * Builds and sends a publish-dynamic request, then handles its reply. publish turns the media list
 * into a Dynamic.Media, keeping pictures and audio in separate lists. It adds the text, album
 * flag, topic ids and mentioned user ids, wraps the request in the common request, and passes it
 * to doRequest with a PublishDynamicCallback. The callback keeps the raw Common.Response so it can
 * read the code: 200 fires a publish_dynamic event and a listener success, and any other code
 * fails the listener.
 */
package app.dynamic.callback2

import app.common.session.LoginAwareResponse
import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.EventBus
import app.dynamic.ui.MomentActions
import com.solrilix.dralerel.dynamic.common.MediaBean
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import com.solrilix.dralerel.widget.AtOtherTagViewGroup
import com.solrilix.dralerel.widget.TopicTagViewGroup
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic
import org.json.JSONObject

object DynamicPublisher {
    fun publish(
        text: String,
        pics: List<MediaBean>,
        atList: List<AtOtherTagViewGroup.AtOtherBean>,
        topicTags: List<TopicTagViewGroup.TagsBean>,
        syncToAlbum: Boolean,
        listener: ResponseCallback?
    ) {
        DynamicRequest.FollowRequests.instance.apply {
            val callback = PublishDynamicCallback(listener)
            val mediaInfo = Dynamic.Media.newBuilder()
            for (info in pics) {
                val bizMediaInfo = Dynamic.MediaInfo.newBuilder()
                bizMediaInfo.url = info.url
                // Only MEDIA_IMG and MEDIA_AUDIO are handled. A bean of any other type gets its
                // url set but is added to neither list.
                when (info.type) {
                    MediaBean.MEDIA_IMG -> {
                        bizMediaInfo.width = info.width
                        bizMediaInfo.height = info.height
                        mediaInfo.addPics(bizMediaInfo)
                    }

                    MediaBean.MEDIA_AUDIO -> {
                        bizMediaInfo.duration = info.duration
                        mediaInfo.addAudios(bizMediaInfo)
                    }
                }
            }
            val requestMessage = Dynamic.DynamicPublishReq.newBuilder()
                .setText(text)
                .setMedia(mediaInfo)
                .setAddAlbum(if (syncToAlbum) 1 else 0)
            for (tag in topicTags) {
                requestMessage.addTagids(tag.tagId)
            }
            for (user in atList) {
                requestMessage.addAtUids(user.id.toInt())
            }
            // The request is packed into a protobuf Any so the common request can carry it as its
            // payload.
            val instance = this.getCommonRequest(com.google.protobuf.Any.pack(requestMessage.build()))
            doRequest(dynamicService.publishDynamic(instance.build()), callback)
        }
    }

    class PublishDynamicCallback(private val listener: ResponseCallback?) : LoginAwareResponse<GeneratedMessageV3>() {
        override fun onDataReady(data: Any?): GeneratedMessageV3? = data as Common.Response?

        override fun onFailed(code: Int, msg: String?) {
            listener?.onFail(code, msg)
        }

        override fun onSuccess(message: GeneratedMessageV3?) {
            val commonResponse: Common.Response? = message as Common.Response?
            if (commonResponse?.code == 200) {
                EventBus.dispatch(MomentActions.instance, "publish_dynamic", JSONObject())
                listener?.onSuccess(null)
            } else {
                // A missing response is reported with code -1 and a null message.
                listener?.onFail(commonResponse?.code ?: -1, commonResponse?.msg)
            }
        }
    }
}
