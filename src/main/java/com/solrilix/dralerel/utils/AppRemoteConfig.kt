/*
 * Decides which app modules are visible from a JSON config stored in MMKV under configKey.
 * loadConfig parses the stored JSON into ConfigBean. isShown caches the result in cachedConfig the
 * first time it runs, then maps a type constant to a single flag. Most flags mean visible when 0;
 * the female task and new certification hint flags mean visible when nonzero. The object also
 * creates a Retrofit service with two POST endpoints.
 */
package com.solrilix.dralerel.utils

import android.text.TextUtils
import app.util2.JsonUtils
import app.util2.MmkvStore
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import common.Common
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * app远程配置，控制是否显示各个模块，配置缓存在MMKV中
 */
object AppRemoteConfig : DralerelRequest() {

    val configKey = "key_config_app_remote"
    var cachedIds: List<Long>? = null
    var cachedConfig: ConfigBean? = null

    val typeShowVideo = "type_show_video"
    val typeShowNearby = "type_show_nearby"
    val typeShowGift = "type_show_gift"
    val typeShowIncome = "type_show_income"
    val typeShowMainGold = "type_show_main_gold"
    val typeShowInvite = "type_show_invite"
    const val typeShowBaseInfo = "type_show_base_info"
    val typeShowHomeLocation = "type_show_home_location"
    val typeShowRecommended = "type_show_home_recomended"
    val typeShowNotFemalePopu = "type_show_not_femail_popu"
    val typeShowFemaleTask = "type_show_female_task"
    val typeShowNewCertificationHint = "type_show_new_certification_hint"
    const val typeShowMarquee = "type_show_marquee"
    val typeShowImInputBox = "type_show_iminputbox"

    /**
     * The service is created once, when the object is first used.
     */
    var appRemoteService = DraleRelHttp.getInstance()
        .httpService(AppRemoteService::class.java)

    fun loadConfig(): ConfigBean {
        // A missing MMKV instance or key yields "" and falls through to the defaults.
        val decodeString = MmkvStore.mmkv?.decodeString(configKey, "") ?: ""
        // In a default ConfigBean every show flag is 0. isShown then returns true for every type
        // except female task and new certification hint.
        return if (TextUtils.isEmpty(decodeString)) {
            ConfigBean()
        } else {
            try {
                JsonUtils.fromJson(decodeString, ConfigBean::class.java)
            } catch (e: Exception) {
                // Unparseable JSON is deleted, so later loads return defaults instead of failing
                // to parse again.
                MmkvStore.mmkv?.removeValueForKey(configKey)
                ConfigBean()
            }
        }
    }

    /**
     * 获取某个模块类型是否显示，配置首次读取后缓存在内存中
     */
    fun isShown(type: String): Boolean {
        // A type that matches no branch keeps this true, so unknown modules are shown.
        var shown = true
        // Once cached, later changes to the stored JSON are not seen until cachedConfig is set
        // back to null.
        if (cachedConfig == null) {
            cachedConfig = loadConfig()
        }
        cachedConfig?.let {
            when (type) {
                typeShowVideo -> shown = it.showVideo == 0
                typeShowNearby -> shown = it.showNearby == 0
                typeShowGift -> shown = it.showGift == 0
                typeShowIncome -> shown = it.showIncome == 0
                typeShowMainGold -> shown = it.showBigGoldCoin == 0
                typeShowInvite -> shown = it.showInvite == 0
                typeShowBaseInfo -> shown = it.showBaseInfo == 0
                typeShowHomeLocation -> shown = it.showHomeLocation == 0
                typeShowRecommended -> shown = it.showRecommended == 0
                typeShowNotFemalePopu -> shown = it.showNotFemailPopu == 0
                // These two flags are inverted. For example, showFemaleTask 1 gives true and 0
                // gives false.
                typeShowFemaleTask -> shown = it.showFemaleTask != 0
                typeShowNewCertificationHint -> shown = it.showNewCertificationHint != 0
                typeShowMarquee -> shown = it.showMarquee == 0
                typeShowImInputBox -> shown = it.showImInputBox == 0
            }
        }
        return shown
    }

    /**
     *全局配置返回的实体bean
     *
     */
    data class ConfigBean(
        var showVideo: Int = 0,
        var showNearby: Int = 0,
        var showGift: Int = 0,
        var showIncome: Int = 0,
        var showBigGoldCoin: Int = 0,
        var showInvite: Int = 0,
        var showBaseInfo: Int = 0,
        var showHomeLocation: Int = 0,
        var showRecommended: Int = 0,
        var showNotFemailPopu: Int = 0,
        var showFemaleTask: Int = 0,
        var showNewCertificationHint: Int = 0,
        var showMarquee: Int = 0,
        var onlineHeart: Int = 5,
        var connectHeart: Int = 3,
        var maxUploadPhotos: Int = 20,
        var showImInputBox: Int = 0
    )

    /**
     * Both endpoints take and return the shared Common request and response types wrapped in an
     * RxJava Observable.
     */
    interface AppRemoteService {

        @POST("/user/feedback/systemStatus")
        fun systemStatus(@Body request: Common.Request): Observable<Common.Response>

        @POST("/user/feedback/sensitiveWord")
        fun sensitiveWord(@Body request: Common.Request): Observable<Common.Response>
    }
}
