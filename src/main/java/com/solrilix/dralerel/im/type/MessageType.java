/*
 * Pairs each message kind with an integer code and a fixed tip string describing that kind of
 * message.
 */
package com.solrilix.dralerel.im.type;

/**
 * 消息类型枚举
 */
public enum MessageType {
    undef(-1, "Unknown"),                   //未知
    text(1, "文本"),                  //文本
    image(2, "图片"),                //图片
    audio(3, "语音"),                  //语音
    custom(4, "自定义消息"),                //自定义消息
    video(5, "视频"),                //视频
    location(6, "位置"),             //位置
    file(7, "文件"),                      //文件
    avchat(8, "音视频通话"),                 //音视频通话
    notification(9, "通知消息"),             //通知消息
    tip(10, "提醒消息"),                      //提醒消息
    robot(11, "机器人消息"),                 //机器人消息
    nrtc_netcall(12, "通话记录"),  //通话记录
    appCustom(13, "七鱼接入方自定义消息"),    //七鱼接入方自定义消息
    qiyuCustom(14, "七鱼custom消息");  //七鱼custom消息

    /**
     * Readable both as this public final field and through getSendMessageTip; each constant's tip
     * is fixed at declaration.
     */
    public final String sendMessageTip;
    private final int value;

    MessageType(int value, String sendMessageTip) {
        this.value = value;
        this.sendMessageTip = sendMessageTip;
    }

    public final String getSendMessageTip() {
        return sendMessageTip;
    }

    /**
     * This enum has no reverse lookup from code to constant, unlike the other type enums.
     */
    public final int getValue() {
        return value;
    }

}
