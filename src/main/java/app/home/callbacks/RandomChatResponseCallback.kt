/*
 * Passes the random chat request's outcome to RandomChatLoadingActivity.handleRandomChatResult. On
 * failure it passes status -1 with no response; on success it passes status 0 with the parsed
 * response.
 */
package app.home.callbacks

import com.solrilix.dralerel.main.ui.RandomChatLoadingActivity
import com.google.protobuf.GeneratedMessageV3

import common.Common

import prilatro.UserOuterClass

import app.common.session.LoginAwareResponse

class RandomChatResponseCallback(val activity: RandomChatLoadingActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(respObject: Any?): UserOuterClass.RandomChatResp? {
        var randomChatResp: UserOuterClass.RandomChatResp? = null
        val resp: Common.Response? = respObject as Common.Response?
        try {
            // Only code 200 is parsed; any other code, a null envelope or a parse exception leaves
            // the result null.
            if (resp != null && resp.code == 200) {
                val data = resp.data
                randomChatResp =  UserOuterClass.RandomChatResp.parseFrom(data?.value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return randomChatResp
    }

    override fun onFailed(code: Int, message: String?) {
        RandomChatLoadingActivity.handleRandomChatResult(activity, null, -1)
    }

    override fun onSuccess(respObject: GeneratedMessageV3?) {
        // A null response is passed on unchanged with status 0.
        val resp = respObject as UserOuterClass.RandomChatResp?
        RandomChatLoadingActivity.handleRandomChatResult(activity, resp, 0)
    }
}
