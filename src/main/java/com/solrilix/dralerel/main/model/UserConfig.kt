/*
 * Singleton that, for a logged-in user, fires independent network requests that fill account
 * permission flags and wallet balances, imports quick-reply assets on a thread pool, and caches an
 * easter egg config. loadData is the entry point and does nothing when no user is logged in.
 * loadLogConfig separately starts log uploading once, guarded by isInit, and fetches the Aliyun
 * log config on every call. Each response arrives as a Common.Response wrapper whose payload bytes
 * onDataReady parses into a protobuf type before onSuccess writes it into shared state.
 */
package com.solrilix.dralerel.main.model

import com.solrilix.base.network.DraleRelHttp
import app.util2.UriFileUtil
import app.quickreply.db.AppDatabaseHolder
import app.belrilin.logic.EasterEggConfigCallback
import app.belrilin.logic.BelriLinStore
import app.belrilin.logic.ImportRepliesTask
import app.common.session.LoginAwareResponse
import app.task.ui.GoldDiamondManager
import app.upload.s32.LogUploader
import app.common.util.CommonUtils

import com.adjust.sdk.Adjust
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.trace.AliyunLogUtil

import common.Common

import syvelin.AccountApp

object UserConfig {

    /**
     * Set by loadLogConfig so the uploader starts only on the first call; nothing in this object
     * resets it.
     */
    var isInit = false

    /**
     * Marks the user for new-user gold only when enabled == 1 and the countdown is positive; the
     * countdown is stored multiplied by 1000, so 30 becomes 30000.
     */
    private fun firstRecharge() {
        MineRequest.getInstance().requestFirstRecharge(
            object :
                LoginAwareResponse<dralerel_user.User.FirstRechargeResp>() {

                // The payload value is force-unwrapped, so a response without one throws a
                // NullPointerException here instead of reaching onSuccess.
                override fun onDataReady(raw: Any): dralerel_user.User.FirstRechargeResp { val data = raw as Common.Response
                    return dralerel_user.User.FirstRechargeResp.parseFrom(data.data?.value!!)
                }

                override fun onSuccess(data: dralerel_user.User.FirstRechargeResp?) {
                    if (data != null && data.enabled == 1 && data.countdown > 0L) {
                        User.getInstance().isPayNewGold = true
                        User.getInstance().newUserTime=data.countdown.toLong() * 1000
                    }
                }


            })
    }

    private fun getAccountConfig() {
        MainRequest.getInstance().accountFreeze(object :
            LoginAwareResponse<dralerel_user.User.AccountFreezeResp>() {

            // Although the wrapper is typed as nullable here, the trailing !! still throws when
            // either the wrapper or its payload is null.
            override fun onDataReady(raw: Any?): dralerel_user.User.AccountFreezeResp { val data = raw as Common.Response?
                return dralerel_user.User.AccountFreezeResp.parseFrom(data?.data?.value!!)
            }

            override fun onSuccess(data: dralerel_user.User.AccountFreezeResp?) {
                if (data != null) {
                    // All flags are copied before checkTimeDifference is called last, so that
                    // check sees the new timestamp and permissions together.
                    AccountPermission.timeStamp = serverTimeStamp
                    AccountPermission.dyanmic = data.dynamic
                    AccountPermission.imChat = data.im
                    AccountPermission.cityRadio = data.cityRadio
                    AccountPermission.videoMatch = data.videoMatch
                    AccountPermission.voiceMatch = data.audioMatch
                    AccountPermission.mute = data.mute
                    AccountPermission.accountBlocked = data.accountBlocked
                    AccountPermission.checkTimeDifference()
                }
            }
        })

    }

    /**
     * None of these requests are chained, so their callbacks may finish in any order and each
     * writes its own part of the shared state.
     */
    fun loadData() {

        if (User.getInstance().isLogin) {
            val uid = User.getInstance().uid
            Adjust.addSessionCallbackParameter("uid", uid.toString())
            getAccountConfig()
            updatWallet(uid)
            val context =
                DralerelApplication.instance.applicationContext
            // Both quick-reply JSON assets are read on the calling thread; only the import itself
            // runs on the shared thread pool.
            val enJsonString = UriFileUtil.readAssetAsString(context, "quickyReplyList.json")
            val esJsonString = UriFileUtil.readAssetAsString(context, "quickyReplyListEs.json")
            CommonUtils.getThreadPool().execute(ImportRepliesTask(enJsonString, esJsonString))
            // request the chat easter egg config and store it through the dao
            val easterEggDao = AppDatabaseHolder.database.cacheDao()
            val imRequest = ImRequest.getInstance()
            imRequest.doRequest(
                DraleRelHttp.getInstance().httpService(ImRequest.ImApi::class.java)
                    .getChatEasterEggConf(imRequest.getCommonRequest(null).build()),
                EasterEggConfigCallback(easterEggDao)
            )
        }


    }

    fun loadLogConfig() {
        if (!isInit) {
            isInit = true
            LogUploader.InstanceHolder.INSTANCE.startUpload()
        }

        AliyunLogUtil.getAliYunConfig()

    }


    /**
     * Public, so the wallet can be refreshed outside loadData; it copies the balances into User,
     * storing the diamond and free coin values as strings.
     */
    fun updatWallet(uid: Long) {

        MineRequest.getInstance().requestUserWallet(uid, object : LoginAwareResponse<AccountApp.GetUserWalletResponse>() {

            override fun onDataReady(raw: Any): AccountApp.GetUserWalletResponse { val data = raw as Common.Response
                return AccountApp.GetUserWalletResponse.parseFrom(data.data?.value!!)
            }

            override fun onSuccess(data: AccountApp.GetUserWalletResponse?) {
                // A null response fails on this !! before any field is written, so the previous
                // wallet values stay unchanged.
                User.getInstance().goldNum=data?.coinBalance!!
                User.getInstance().goldIncome=data.coinIncome
                User.getInstance().diamondNum=data.diamondBalance.toString()
                User.getInstance().diamondIncome=data.diamondIncome.toString()
                User.getInstance().freeGoldNum=(data.freeCoinBalance.toString())
                User.getInstance().freeGoldTime=data.freeCoinDeadline
                // Female users start the countdown with their diamond balance and all other users
                // with their free coin balance, and both use the free coin deadline; for example,
                // a female user with 50 diamonds passes "50".
                if (User.getInstance().gender == User.GENDER_FEMALE) {
                    GoldDiamondManager.getInstance()?.startCountdown(
                        data.diamondBalance.toString(),
                        data.freeCoinDeadline
                    )
                } else {
                    GoldDiamondManager.getInstance()?.startCountdown(
                        data.freeCoinBalance.toString(),
                        data.freeCoinDeadline
                    )
                }
            }
        })
    }

}
