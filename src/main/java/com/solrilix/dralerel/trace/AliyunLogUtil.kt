/*
 * Builds an event record from a StatEntity plus device, locale, app and network fields, and sends
 * it two ways: as a Log to an Aliyun SLS LogProducerClient and as JSON bytes to the LogUploader
 * reporter. Credentials come from an asynchronous token request. getAliYunConfig stores them in
 * the fields and then either builds the client through initAliYun or, on refresh, resets the STS
 * token on the existing config. Until a target is available, records wait in memory lists. Those
 * lists are drained oldest first by the next addEntityLog call that finds the target available.
 */
package com.solrilix.dralerel.trace

import android.os.Build
import android.text.TextUtils
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.upload.s32.LogUploader
import app.util2.DeviceInfo
import app.util2.JsonUtils
import app.util2.LanguageUtils
import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerResult
import com.solrilix.dralerel.COUNTRYCODE
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.IP
import com.solrilix.dralerel.main.model.MainRequest
import common.Common
import dralerel_user.User

object AliyunLogUtil {
    private var client: LogProducerClient? = null
    private var config: LogProducerConfig? = null

    
    private var endpoint = ""
    private var project = ""
    private var logstore = ""
    private var accesskeyid = ""
    private var accesskeysecret = ""
    private var securityToken = ""

    /**
     * Lock shared by addEntityLog and initAliYun, so replacing the client cannot interleave with
     * draining or adding logs.
     */
    private val any = Any()
    /**
     * JSON records held while the uploader's s3Client is not ready; the list has no size cap.
     */
    private val dataList = ArrayList<String>()
    /**
     * Logs held while client is null, then sent ahead of newer ones once a client exists.
     */
    private val logList = ArrayList<Log>()



    /**
     * Never throws, because every exception inside is caught and printed. Buffered records move
     * only when a later call runs, not at the moment the client or uploader becomes ready.
     */
    fun addEntityLog(key: String, statEntity: StatEntity) {
        synchronized(any) {
            try {
                val log: Log = appendLog(key, statEntity)
                if (client == null) {
                    logList.add(log)
                } else {
                    // Older buffered logs go out before the current one, so the producer receives
                    // events in call order.
                    if (logList.isNotEmpty()) {
                        for (log in logList) {
                            client?.addLog(log)
                        }
                        logList.clear()
                    }
                    client?.addLog(log)
                }

                // The same Log is serialized whichever SLS branch ran, so the uploader copy does
                // not depend on client state.
                val logContent: String = JsonUtils.toJson(log)

                val s3Helper = LogUploader.InstanceHolder.INSTANCE

                //上报队列未就绪时，数据先保存
                if (s3Helper.s3Client?.ready != true) {
                    dataList.add(logContent)
                    return
                }

                if (dataList.isNotEmpty()) {
                    for (content in dataList) {
                        try {
                            // A failing push is skipped and the remaining buffered items are still
                            // tried.
                            s3Helper.reporter.push(content.toByteArray())
                        } catch (ignored: Exception) {
                        }
                    }
                    // Cleared even when some pushes threw, so those entries are dropped rather
                    // than kept for another attempt.
                    dataList.clear()
                }

                try {
                    s3Helper.reporter.push(logContent.toByteArray())
                } catch (ignored: Exception) {
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Map entries go in first, followed by the fixed device, app and network fields.
     */
    private fun appendLog(key: String, statEntity: StatEntity): Log {
        val log = Log()
        log.putContent("key", key)

        val content: MutableMap<String, String> = statEntity.paramsMap
        for ((mapKey, value) in content) {
            // Entries with an empty key or an empty value are left out of the record.
            if (!TextUtils.isEmpty(mapKey) && !TextUtils.isEmpty(value)) {
                log.putContent(mapKey, value)
            }
        }

        log.putContent("os", "android")
        DeviceInfo.getDeviceModel()
        log.putContent("model", Build.MODEL)
        log.putContent("mf", Build.BRAND)

        log.putContent("lang", LanguageUtils.getCurrentLanguage())
        // Gives a six-digit value from 100000 to 999999; for example, Math.random() = 0.5 gives
        // (4.5 + 1) * 100000 = 550000.
        val random = ((Math.random() * 9 + 1) * 100000).toInt().toString()
        log.putContent("random", random)
        // Whole seconds, with milliseconds truncated: 1234567890999 ms becomes "1234567890".
        val ts = (System.currentTimeMillis() / 1000).toString()
        log.putContent("ts", ts)

        val context = DralerelApplication.instance.applicationContext
        log.putContent("imei", DeviceInfo.getImei(context))
        log.putContent("m2", DeviceInfo.getAndroidId(context))
        log.putContent("vc", CommonUtils.getAppVersionName(DralerelApplication.instance).toString())
        log.putContent("countryCode", COUNTRYCODE)
        log.putContent("ip", IP)
        log.putContent("feature", "amigo")
        var network: String? = null
        var networkType: Int =
            DeviceInfo.getNetworkType(DralerelApplication.instance)
        // Network type 1 becomes "2", 0 becomes "1" and any other value becomes "-1".
        if (1 == networkType) {
            network = "2"
        } else if (0 == networkType) {
            network = "1"
        } else {
            network = "-1"
        }
        log.putContent("network", network)
        log.putContent("channel", "google")
        return log
    }



    /**
     * 刷新AliYunConfig
     */
    fun getAliYunConfig(isRefersh: Boolean = false) {

        // Nothing is stored until onSuccess runs. A refresh only replaces the STS token on the
        // current config, which has no effect if initAliYun has not built one yet.
        requestToken(object : LoginAwareResponse<User.AliOssResp>(){
            override fun onSuccess(data: User.AliOssResp?) {
                if (data != null) {
                    // The response supplies a bare host, so the https scheme is prefixed here.
                    endpoint = "https://" + data.endpoint
                    project = data.logProject
                    logstore = data.logStore
                    accesskeyid = data.accessKeyId
                    accesskeysecret = data.accessKeySecret
                    securityToken = data.securityToken

                    if(isRefersh){
                        config?.resetSecurityToken(accesskeyid, accesskeysecret, securityToken)
                    }else{
                        initAliYun()
                    }
                }
            }

            // A failed request leaves the fields, config and client unchanged.
            override fun onFailed(code: Int, msg: String?) {

            }

            // Parses the payload bytes of Common.Response into AliOssResp; a missing payload or a
            // parse error yields null.
            override fun onDataReady(raw: Any?): User.AliOssResp? { val data = raw as Common.Response?
                return try {
                    data?.data?.value?.let { User.AliOssResp.parseFrom(it) }
                } catch (ex: Exception) {
                    null
                }
            }
        })

    }

    /**
     * 初始化AliYun
     */
    fun initAliYun() {
        // Reads the credential fields as they stand, so it must run after getAliYunConfig has
        // stored them. Each call builds a new config and client.
        synchronized(any) {
        try {
            config = LogProducerConfig(
                endpoint,
                project,
                logstore,
                accesskeyid,
                accesskeysecret,
                securityToken
            )

            config?.setTopic("AndroidLog")

//            这部分参数请酌情设置。
            config?.setPacketLogBytes(1024 * 1024)
            config?.setPacketLogCount(1024)
            config?.setPacketTimeout(3000)
            // The buffer cap is 64 * 1024 * 1024 = 67,108,864 bytes, while packets above are cut
            // at 1 MiB or 1024 logs.
            config?.setMaxBufferLimit(64 * 1024 * 1024)
            config?.setSendThreadCount(1)
            config?.setConnectTimeoutSec(60)
            config?.setSendTimeoutSec(60)
            config?.setDestroyFlusherWaitSec(2)
            config?.setDestroySenderWaitSec(2)
            config?.setCompressType(1)
            config?.setNtpTimeOffset(3) // in second
            // 7 * 24 * 3600 = 604800 seconds, which is seven days.
            config?.setMaxLogDelayTime(7 * 24 * 3600) // in second

            // 可以控制是否丢弃延迟或非法时间日志，默认丢弃。
            // if true, will drop logs w/ invalid date time. (defualt is true)
            config?.setDropDelayLog(0)
            // if true, will drop logs without security token if the lib is not initialized (defualt is true)
            config?.setDropUnauthorizedLog(0)

            // 关闭日志持久化
            config?.setPersistent(0)

            config?.setPersistentFilePath(DralerelApplication.instance.filesDir.toString() + "/log.dat")

            config?.setPersistentForceFlush(1)

            // 持久化文件的个数上限。
            config?.setPersistentMaxFileCount(10)

            // 未发送日志缓存文件大小上限，单位：字节。
            config?.setPersistentMaxFileSize(1024 * 1024)

            // 未发送日志缓存队列上限，单位：条。
            config?.setPersistentMaxLogCount(64 * 1024)


            // The callback runs on each send result. Only an unauthorized result acts: it fetches
            // a fresh token and resets it on this config instead of building a new client.
            client = LogProducerClient(config,
                LogProducerCallback { resultCode, reqId, errorMessage, logBytes, compressedBytes ->
                    val producerResult =
                        LogProducerResult.fromInt(resultCode)
                    if (producerResult == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED) {
                        // 如果发送因为鉴权失败，这里要动态去获取最新的STS token，然后重置依赖于STS的config
                        getAliYunConfig(true)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        }
    }

    /**
     * 网络获取阿里云 Config
     */
    private fun requestToken(project: LoginAwareResponse<User.AliOssResp>) {
        MainRequest.getInstance().getAliOssToken(project)
    }
}
