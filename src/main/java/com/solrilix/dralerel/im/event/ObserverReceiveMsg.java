package com.solrilix.dralerel.im.event;

import com.solrilix.dralerel.im.bean.IMMsg;

import java.util.List;

/**
 * 消息成功接收到，归App更新UI
 */
public interface ObserverReceiveMsg {
    /**
     * 接收消息
     */
    void onMsgReceive(List<IMMsg> messages);
}
