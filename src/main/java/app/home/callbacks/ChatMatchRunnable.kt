/*
 * When run, sends a hello to the matched user's uid and IM account from a random chat result.
 */
package app.home.callbacks

import prilatro.UserOuterClass

import app.dynamic.ui.MomentActions

class ChatMatchRunnable(val resp: UserOuterClass.RandomChatResp) : Runnable {
    override fun run() {
        MomentActions.sayHello(resp.userInfo.uid, resp.userInfo.imAccount, false, "", "", false)
    }
}
