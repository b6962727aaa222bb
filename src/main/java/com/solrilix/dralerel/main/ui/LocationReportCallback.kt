/*
 * onDataReady parses the payload of a Common.Response into a FeedbackDebugResp. onSuccess receives
 * that message and takes no action with it.
 */
package com.solrilix.dralerel.main.ui

import com.google.protobuf.GeneratedMessageV3

import common.Common

import app.common.session.LoginAwareResponse

import dralerel_user.User

class LocationReportCallback : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        val respWrapper = data as Common.Response?
        val resp =
            User.FeedbackDebugResp.parseFrom(respWrapper?.data?.value)
        return resp
    }

    override fun onSuccess(
        resp: GeneratedMessageV3?
    ) {
    }
}
