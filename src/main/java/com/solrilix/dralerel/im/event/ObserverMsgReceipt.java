package com.solrilix.dralerel.im.event;

import com.solrilix.dralerel.im.bean.IMMsgReceipt;

import java.util.List;

/**
 * 消息回执，归App更新UI
 *
 */
public interface ObserverMsgReceipt {
    /**
     * 消息回执
     */
    void onMessageRead(List<IMMsgReceipt> messages);
}
