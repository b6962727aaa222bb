package com.solrilix.dralerel.im.event;

import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

/**
 * 聊天室消息接收
 */
public interface ObserverChatRoomMsg {
    /**
     * 接收消息
     */
    void onReceiveChatRoomMsg(List<IMMsg> messages);
}
