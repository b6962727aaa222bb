/*
 * Moves from the random chat loading screen to a one-on-one conversation with the matched user.
 * The conversation is opened from whichever activity is on top, and a hello is posted to run one
 * second later. The loading activity finishes in every case, even with no top activity or no
 * response.
 */
package app.home.callbacks

import android.content.Context
import android.content.Intent

import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.main.ui.RandomChatLoadingActivity

import prilatro.UserOuterClass

import app.common.lifecycle.ActivityTracker
import app.thread.MainHandler

class OpenChatRunnable(val mActivity: RandomChatLoadingActivity, val resp: UserOuterClass.RandomChatResp?) : Runnable {
    override fun run() {
        val topActivity: Context? = ActivityTracker.getInstance().topActivity
        // Without a top activity or a response, neither the conversation nor the greeting happens.
        if (topActivity != null && resp != null) {
            val userId = resp.userInfo.uid.toString()
            val account = resp.userInfo.imAccount
            val conversationType: ConversationType = ConversationType.P2P
            // A failed start is only printed, and the delayed greeting is still posted.
            try {
                val intent = Intent(topActivity, ConversationActivity::class.java)
                intent.putExtra("account", account)
                intent.putExtra("uid", userId)
                intent.putExtra("conversation_type", conversationType)
                intent.putExtra("source", "5")
                topActivity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Greet the matched user once the conversation has opened
            MainHandler.handler.postDelayed(ChatMatchRunnable(resp), 1000L)
        }
        mActivity.finish()
    }

}
