/*
 * Maps message send and read states to codes from -1 to 4; statusOfValue scans the constants and
 * returns sending for any unmatched code, so an unknown status is treated as still sending.
 */
package com.solrilix.dralerel.im.type;

public enum MessageStatusType {
    draft(-1),         //草稿
    sending(0),       //发送中
    success(1),       //发送成功
    fail(2),          //发送失败
    read(3),          //已读
    unread(4);        //未读

    private final int value;

    MessageStatusType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MessageStatusType statusOfValue(int value) {
        for (MessageStatusType type : MessageStatusType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return MessageStatusType.sending;
    }
}
