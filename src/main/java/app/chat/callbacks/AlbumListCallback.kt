/*
 * Turns an album-list response into the auto-playing image carousel behind the chat avatar.
 * onDataReady parses the raw response, then onSuccess replaces the activity's bannerAdapter with
 * one built from the album URLs. An empty list or a failed request falls back to initAvatarBanner.
 */
package app.chat.callbacks

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.chat.ui.MediaChatActivity
import com.solrilix.dralerel.dynamic.adapter.ImgVpAdapter
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

/**
 * Album列表回调
 */
class AlbumListCallback(
    private val activity: MediaChatActivity
) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(respObj: Any?): GeneratedMessageV3 {
        val response = respObj as Common.Response?
        return User.AlbumListResp.parseFrom(response?.data?.value)
    }

    override fun onSuccess(respObj: GeneratedMessageV3?) {
        val resp = respObj as User.AlbumListResp?
        if (resp != null && resp.listCount > 0) {
            // Only each entry's url is kept, in the order the server sent them.
            val albums = ArrayList<String>()
            for (item in resp.listList) {
                albums.add(item.url)
            }
            
            // 停止原有的轮播
            activity.bannerAdapter?.stopAutoPlay()
            
            // 创建新的轮播适配器
            activity.bannerAdapter = ImgVpAdapter(albums, activity.contentBinding!!.sivChatAvatarBg, true)
            // The old adapter was stopped above, so only one adapter drives the pager. Auto-play
            // starts before the new adapter is attached.
            activity.bannerAdapter?.clickEnabled = false
            activity.bannerAdapter?.startAutoPlay()
            activity.contentBinding!!.sivChatAvatarBg.adapter = activity.bannerAdapter
        } else {
            activity.initAvatarBanner()
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        activity.initAvatarBanner()
    }
}
