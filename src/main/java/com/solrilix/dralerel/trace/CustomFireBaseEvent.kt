/*
 * Defines the string constants used as analytics event names, which the header describes as
 * Firebase events, grouped by registration, login, matching, hang-up, recharge, gifts and
 * retention. Each is a read-only val on a singleton object, so callers reference them without
 * creating anything. Property names and values differ in places: login_phone_click holds
 * "Login_phone_click" and videoMatch_start holds "VideoMatch_start". The string value, not the
 * property name, is what a caller passes on.
 */
package com.solrilix.dralerel.trace

/**
 * 自定义的firebase埋点Event
 * 登录
 * 注册
 * 视频聊天
 * 音频聊天
 * 充值
 * 挂断
 */
object CustomFireBaseEvent {
    //App_激活
    val AppActivation_show = "AppActivation_show"

    //注册_google_点击
    val Register_google_click = "Register_google_click"

    //注册_google_失败
    val Register_google_failed = "Register_google_failed"

    //注册_google_成功
    val Register_google_success = "Register_google_success"

    //注册_FB_点击
    val Register_FB_click = "Register_FB_click"

    //注册_FB_失败
    val Register_FB_failed = "Register_FB_failed"

    //注册_FB_成功
    val Register_FB_success = "Register_FB_success"

    //注册_手机_点击
    val Register_phone_click = "Register_phone_click"

    //注册_手机_失败
    val Register_phone_failed = "Register_phone_failed"

    //注册_手机_成功
    val Register_phone_success = "Register_phone_success"


    //登录_google_点击
    val Login_google_click = "Login_google_click"

    //登录_google_失败
    val Login_google_failed = "Login_google_failed"

    //登录_google_成功
    val Login_google_success = "Login_google_success"

    //登录_FB_点击
    val Login_FB_click = "Login_FB_click"

    //登录_FB_失败
    val Login_FB_failed = "Login_FB_failed"

    //登录_FB_成功
    val Login_FB_success = "Login_FB_success"

    //登录_手机_点击
    val login_phone_click = "Login_phone_click"

    //登录_手机_失败
    val Login_phone_failed = "Login_phone_failed"

    //登录_手机_成功
    val Login_phone_success = "Login_phone_success"


    //视频聊天_开始
    val videoMatch_start = "VideoMatch_start"

    //视频聊天_开始失败
    val VideoMatch_failed = "VideoMatch_failed"

    //视频聊天_开始成功
    val VideoMatch_sucess = "VideoMatch_sucess"


    //语音聊天_开始
    val voiceMatch_start = "VoiceMatch_start"

    //语音聊天_开始失败
    val VoiceMatch_failed = "VoiceMatch_failed"

    //语音聊天_开始成功
    val VoiceMatch_sucess = "VoiceMatch_sucess"


    //视频聊天_挂断
    val video_hungup_click = "Video_hungup_click"

    //视频聊天_欠费挂断
    val Video_hungup_Arrears = "Video_hungup_Arrears"

    //音频聊天_挂断
    val voice_hungup_click = "Voice_hungup_click"

    //音频聊天_欠费挂断
    val Voice_hungup_Arrears = "Voice_hungup_Arrears"

    //充值类型 Video Voice
    val video = "Video"
    /**
     * video and voice are recharge type values, per the comment above video, rather than event
     * names. They are plain words, unlike the underscore-joined names around them.
     */
    val voice = "Voice"

    //充值_点击
    val recharge_click = "recharge_click"

    //充值_失败
    val recharge_failed = "recharge_failed"

    //充值_失败（点击X号)
    val recharge_cancel = "recharge_cancel"

    //充值_成功
    val recharge_success = "recharge_success"

    //故障点击（失败）
    val strike_click_failed = "Strike_click_failed"

    //故障点击（成功）
    val strike_click_success = "Strike_click_success"

    //礼物点击_视频
    val gift_video_click = "Gift_video_click"

    //礼物发送成功_视频
    val gift_video_success = "Gift_video_success"

    //礼物点击_语音
    val gift_voice_click = "Gift_voice_click"

    //礼物发送成功_语音
    val gift_voice_success = "Gift_voice_success"

    //次日留存
    val retention_day2 = "retention_day2"

    //3日留存
    val retention_day3 = "retention_day3"

    //7日留存
    val retention_day7 = "retention_day7"

    /**
     * This one has no description, and its value matches the property name exactly.
     */
    val register_female = "register_female"
}
