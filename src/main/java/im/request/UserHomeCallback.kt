/*
 * Loads a user's home profile for the conversation. The envelope's payload is parsed as
 * UserHomeResp, and the result is set on userInfoBean.
 */
package im.request

import app.common.session.LoginAwareResponse
import com.solrilix.dralerel.im.network.ConversationViewModel
import com.google.protobuf.GeneratedMessageV3
import common.Common
import dralerel_user.User

class UserHomeCallback(val viewModel: ConversationViewModel) : LoginAwareResponse<GeneratedMessageV3>() {

    override fun onDataReady(data: Any?): GeneratedMessageV3 {
        val response = (data as Common.Response?)?.data?.value
        return User.UserHomeResp.parseFrom(response)
    }

    override fun onSuccess(response: GeneratedMessageV3?) {
        // A null response sets userInfoBean to null.
        val res = response as User.UserHomeResp?
        viewModel.userInfoBean.value = res
    }
}
