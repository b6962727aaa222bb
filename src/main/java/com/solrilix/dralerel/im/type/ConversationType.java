/*
 * Enumerates conversation kinds with integer codes; typeOfValue scans all constants and returns
 * NON for any code without a match, so a lookup never yields null.
 */
package com.solrilix.dralerel.im.type;

import java.io.Serializable;

/**
 * 聊天类型
 */
public enum ConversationType implements Serializable {
    P2P(1),             //单聊
    Team(2),            //群聊
    ChatRoom(3),        //聊天室
    SUPER_TEAM(4),      //超大群
    NON(-1);            //未知聊天类型

    private final int value;

    ConversationType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @SuppressWarnings("unused")
    public static ConversationType typeOfValue(int value) {
        for (ConversationType type : ConversationType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return ConversationType.NON;
    }
}
