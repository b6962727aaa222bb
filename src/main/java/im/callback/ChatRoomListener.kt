/*
 * Callbacks for entering a NIM chat room and its status changes.
 */
package im.callback

import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

interface ChatRoomListener {

    fun onChatRoomEntered(data: EnterChatRoomResultData?)

    fun onChatRoomStatus(data: Int)
}
