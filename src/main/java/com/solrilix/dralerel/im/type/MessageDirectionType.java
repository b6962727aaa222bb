/*
 * Maps message direction to codes 0 and 1; directionOfValue scans the constants and treats any
 * other code as Out instead of returning null.
 */
package com.solrilix.dralerel.im.type;

public enum MessageDirectionType {
    Out(0),     //出站消息
    In(1);      //入站消息

    private final int value;

    MessageDirectionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MessageDirectionType directionOfValue(int value) {
        for (MessageDirectionType type : MessageDirectionType.values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return MessageDirectionType.Out;
    }
}
