/*
 * Applies the server's system status response. It sets the global country code and client IP,
 * stores the translate-allowed user list in AppRemoteConfig.cachedIds, and copies the feature
 * switches, heartbeat intervals and photo limit into an AppRemoteConfig.ConfigBean. That bean is
 * serialized to JSON and saved under AppRemoteConfig.configKey. A null response leaves all of
 * these untouched.
 */
package app.common

import com.solrilix.dralerel.COUNTRYCODE
import com.solrilix.dralerel.IP
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.google.protobuf.GeneratedMessageV3
import app.common.session.PbRequest
import app.util2.JsonUtils
import app.util2.MmkvStore
import common.Common
import dralerel_user.User

class SystemStatusHandler : PbRequest() {
    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        return User.SystemStatusResp.parseFrom((data as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val resp: User.SystemStatusResp? = message as User.SystemStatusResp?
        if (resp == null) {
            return
        }
        // These globals are replaced on each successful response, before the config is saved.
        COUNTRYCODE = resp.countryCode
        IP = resp.clientIp
        AppRemoteConfig.cachedIds = resp.allowTranslateUserList
        // Field names differ from the response in places, so a new or renamed field must be mapped
        // here by hand. For example, showNotIdentFemalePopup goes to showNotFemailPopu and
        // intervalCallHeartbeat goes to connectHeart.
        val configBean = resp.run {
            AppRemoteConfig.ConfigBean().apply {
                this.showVideo = resp.showVideo
                this.showNearby = resp.showNearby
                this.showGift = resp.showGift
                this.showIncome = resp.showIncome
                this.showBigGoldCoin = resp.showBigGoldCoin
                this.showInvite = resp.showInvite
                this.showBaseInfo = resp.showBaseInfo
                this.showHomeLocation = resp.showHomeLocation
                this.showRecommended = resp.showRecommended
                this.showNotFemailPopu = resp.showNotIdentFemalePopup
                this.showFemaleTask = resp.showFemaleMakeMoney
                this.showNewCertificationHint = resp.showRegisterIdent
                this.onlineHeart = resp.intervalOnlineHeartbeat
                this.connectHeart = resp.intervalCallHeartbeat
                this.maxUploadPhotos = resp.maxUploadPhotos
                this.showMarquee = resp.showMarquee
                this.showImInputBox = resp.showImInputBox
            }
        }
        // persist the remote switches as JSON
        val toJson = JsonUtils.toJson(configBean)
        // Overwrites the whole config under configKey, so a field left out of the bean is not
        // persisted.
        MmkvStore.put(AppRemoteConfig.configKey, toJson)
    }
}
