/*
 * Builds the addresses of in-app web pages by joining one base address with fixed routes, so every
 * page shares the host in H5_BASE and changing it moves all of them at once. The values are
 * computed once, when the object is first used.
 */
package com.solrilix.dralerel.h5page

object CommonConfigs {

    val H5_BASE: String = "https://api.app-host.example/h5/";

    /**
     * Each route comes after "#", so that part is not sent to the server in the request and is
     * left for the page's own script to read. For example, TASK_URL is H5_BASE followed by
     * "#/app/task".
     */
    val TASK_URL = "$H5_BASE#/app/task"//任务
    val REPORT_DYNAMIC_URL = "$H5_BASE#/app/report"//举报动态
    val EXECHANGE_URL = "$H5_BASE#/app/exchange"//兑换中心
    val MY_EARING_URL = "$H5_BASE#/app/earnings"//我的收益
    val WITHDRAW_URL = "$H5_BASE#/app/earnings/withdraw"//提现
    val CUSTOMER_SERVICE_URL = "$H5_BASE#/app/customerService"//客服
    val EXCHANGE_RECORD_URL = "$H5_BASE#/app/earnings/exchangeRecord"//兑换記录
    val INTIMACY_RULE_URL = "$H5_BASE#/app/intimacyProp"//亲密关系规则
    val IM_DIAMOND_WATER_URL = "$H5_BASE#/app/earnings/diamondWaterIM"//IM钻石流水
    val AGREEMENT_USER_URL = "$H5_BASE#/app/agreement/user"//用户注册协议
    val AGREEMENT_INTIMACY_URL = "$H5_BASE#/app/agreement/intimacy"//亲密关系协议
    val FEEDBACK_URL = "$H5_BASE#/app/customerService/Feedback"//用户反馈
    val WATER_URL = "$H5_BASE#/app/earnings/diamondWater"//个人钻石流水
    val TO_PAY_URL = "$H5_BASE#/app/exchange/InformationConfirmed"//信息确认
    val TO_MONEY_DESCRIPTION_URL = "$H5_BASE#/app/earnings/WithdrawalInstructions"//提现说明
    val TO_SIGN_IN= "$H5_BASE#/app/signIn"//签到
}
