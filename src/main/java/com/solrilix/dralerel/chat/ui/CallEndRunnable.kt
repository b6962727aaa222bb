/*
 * When run, requests the call data for one channel and passes the parsed response to
 * CallEndActivity.bindCallData, or passes null when the request fails.
 */
package com.solrilix.dralerel.chat.ui

import com.solrilix.dralerel.chat.model.ChatRequest

import app.common.session.LoginAwareResponse

import com.google.protobuf.GeneratedMessageV3

import common.Common

import dralerel_live.Call

class CallEndRunnable(private val channelId: String, private val activity: CallEndActivity) :
    Runnable {
    override fun run() {
        ChatRequest.getCallData(channelId, GetCallDataCallback(activity))
    }

    class GetCallDataCallback(private val activity: CallEndActivity) : LoginAwareResponse<GeneratedMessageV3>() {
        override fun onSuccess(v: GeneratedMessageV3) {
            CallEndActivity.bindCallData(activity, v as Call.GetCallDataResp)
        }

        override fun onFailed(code: Int, message: String) {
            CallEndActivity.bindCallData(activity, null)
        }

        /**
         * Returns a parsed GetCallDataResp only when the response code is 200. A null response,
         * any other code, or a parse exception (printed and then swallowed) all give null.
         */
        override fun onDataReady(o: Any?): GeneratedMessageV3? {
            val response = o as Common.Response?
            var d: Call.GetCallDataResp? = null
            try {
                if (response?.code == 200) d =
                    Call.GetCallDataResp.parseFrom(response?.data?.value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return d
        }
    }
}
