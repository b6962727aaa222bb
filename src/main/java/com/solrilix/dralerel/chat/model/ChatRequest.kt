/*
 * Wraps the call and match HTTP endpoints. Each method builds a protobuf payload, packs it into a
 * protobuf Any, and wraps it with getCommonRequest from DralerelRequest. It then sends it through
 * the CallApi or MatchApi service, both created once when the object initializes. Every method
 * except joinChannel and getObservable passes the Observable to the inherited doRequest together
 * with a LoginAwareResponse. joinChannel subscribes itself and reports through HttpResult.
 * getToken relies on getObservable, which is also public and returns the token request stream
 * unsubscribed.
 */
package com.solrilix.dralerel.chat.model

import android.app.Activity

import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import com.google.protobuf.Any
import app.util2.MmkvStore

import common.Common

import app.common.session.LoginAwareResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import prilatro.Match.BatchMatchResp
import prilatro.Match.MatchReq
import prilatro.Match.MatchResp
import prilatro.UserOuterClass.IsMatchResp
import prilatro.UserOuterClass.SetMatchReq
import prilatro.UserOuterClass.SetMatchResp

import dralerel_live.Agora.GetAgoraTokenReq
import dralerel_live.Agora.GetAgoraTokenResp
import dralerel_live.Agora.GetChannelUsersReq
import dralerel_live.Agora.GetChannelUsersResp
import dralerel_live.Call.CallEndReq
import dralerel_live.Call.CallEndResp
import dralerel_live.Call.CallEndType
import dralerel_live.Call.CallIntoChannelReq
import dralerel_live.Call.CallLikeReq
import dralerel_live.Call.CallType
import dralerel_live.Call.GetCallDataReq
import dralerel_live.Call.GetCallDataResp
import dralerel_live.Call.ImCallReq
import dralerel_live.Call.ImCallResp
import dralerel_live.Call.UserIsInvitingResp

import io.reactivex.rxjava3.core.Observable

object ChatRequest : DralerelRequest() {

    /**
     * Passed as the token request type by getToken; since it is not -1, getObservable always sets
     * it.
     */
    private val rtcType = 1
    /**
     * Both service proxies are created during object initialization and then shared by every
     * request method.
     */
    private val callApi =
        DraleRelHttp.getInstance().httpService(CallApi::class.java) as CallApi
    private val matchApi =
        DraleRelHttp.getInstance().httpService(MatchApi::class.java) as MatchApi

    fun isMatch(response: LoginAwareResponse<IsMatchResp>) {
        // A null payload sends only the common wrapper fields, with no inner message.
        val request = getCommonRequest(null).build()

        doRequest(matchApi.isMatch(request), response)
    }

    fun batchMatch(response: LoginAwareResponse<BatchMatchResp>) {
        val request = getCommonRequest(null).build()

        doRequest(matchApi.batchMatch(request), response)
    }

    /**
     * The switched value goes straight into SetMatchReq's switch field with no range check.
     */
    fun femaleMatch(switched: Int, response: LoginAwareResponse<SetMatchResp>) {
        val request = getCommonRequest(Any.pack(SetMatchReq.newBuilder().setSwitch(switched).build()))
            .build()

        doRequest(matchApi.femaleMatch(request), response)
    }

    /**
     * Unlike the other methods, this one reports through HttpResult. It calls onSuccess(200) only
     * for response code 200, onFailed with the server code and msg for other codes, and
     * onFailed(-1, message) when the stream errors.
     */
    fun joinChannel(channelId: String, result: HttpResult) {

        val request = getCommonRequest(
            Any.pack(CallIntoChannelReq.newBuilder().setChannel(channelId).build())
        )
            .build()

        // Network work runs on the IO scheduler, and both callbacks are delivered on the Android
        // main thread.
        callApi.joinChannel(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: Common.Response? ->
                    val code = response?.code
                    if (code == null || code != 200) {
                        result.onFailed(code!!, response?.msg)
                    } else {
                        result.onSuccess(200)
                    }
                },
                { e: Throwable? -> result.onFailed(-1, e?.message) },
            )

    }

    /**
     * A type of 1 goes to the video match endpoint and 2 to the voice one. Any other type builds
     * the request but sends nothing, so response is never called.
     */
    fun matchPerson(activity: Activity, type: Int, response: LoginAwareResponse<MatchResp>) {
        val matchReq = MatchReq.newBuilder()

        // Falls back to -1 when the key is absent or mmkv is null. For example, a stored 1 sends
        // gender 1. With nothing stored, a female user sends 1 and any other user sends 2.
        val gender = MmkvStore.mmkv?.decodeInt("gender", -1) ?: -1

        // Without a stored preference, match the opposite of the user's own gender
        val request = getCommonRequest(Any.pack(matchReq.setGender(if (gender != -1) gender else if (User.getInstance().gender == User.GENDER_FEMALE) 1 else 2).build()))
            .build()

        if (type == 1) {
            doRequest(activity, matchApi.mactchVideo(request), response)
        } else if (type == 2) {
            doRequest(activity, matchApi.mactchVoice(request), response)
        }

    }

    /**
     * When no description is given, error defaults to an empty string, and that value is still set
     * as the call end error description.
     */
    fun cancelInvite(
        channel: String,
        value: CallEndType,
        error: String = "",
        callback: LoginAwareResponse<CallEndResp>
    ) {
        val request =
            getCommonRequest(
                Any.pack(
                    CallEndReq.newBuilder().setCallEndType(value).setChannel(channel)
                        .setCallEndErrDesc(error)
                        .build()
                )
            )
                .build()

        doRequest(callApi.callEnd(request), callback)
    }

    fun getChannelUsers(channel: String?, response: LoginAwareResponse<GetChannelUsersResp>?) {
        val request =
            getCommonRequest(
                Any.pack(
                    GetChannelUsersReq.newBuilder().setChannel(channel).build()
                )
            )
                .build()

        doRequest(callApi.getChannelUsers(request), response)
    }

    /**
     * The request carries only the target user id and the call type.
     */
    fun imCall(
        eventType: CallType,
        toUserId: Long,
        response: LoginAwareResponse<ImCallResp>
    ) {
        val req = getCommonRequest(
            Any.pack(
                ImCallReq.newBuilder().setToUid(toUserId).setType(eventType).build()
            )
        )
            .build()
        doRequest(
            callApi.imCall(req),
            response
        )
    }

    /**
     * Each of eventType, source, fromUserId and toUserId may be -1 to leave that field unset. The
     * anchor uid is always left unset because userId is passed as -1. For example, eventType -1
     * with source 2 yields type 1, source 2 and no event.
     */
    fun getToken(
        eventType: Int,
        source: Int,
        channel: String?,
        fromUserId: Long,
        toUserId: Long,
        response: LoginAwareResponse<GetAgoraTokenResp>
    ) {
        doRequest(
            getObservable(
                rtcType,
                source = source,
                eventType = eventType,
                fromUserId = fromUserId,
                toUserId = toUserId,
                userId = -1,
                channel = channel
            )
            , response
        )
    }

    /**
     * Sends no payload; the server identifies the user from the common wrapper.
     */
    fun getLastCall(response: LoginAwareResponse<UserIsInvitingResp>) {
        val req = getCommonRequest(null).build()

        doRequest(callApi.lastCall(req), response)
    }

    fun getCallData(channelId: String?, response: LoginAwareResponse<GetCallDataResp>) {
        // A null or empty channel returns at once, with no request sent and the response never
        // invoked.
        if (channelId.isNullOrEmpty()) {
            return
        }

        val req = getCommonRequest(
            Any.pack(
                GetCallDataReq.newBuilder().setChannel(channelId).build()
            )
        ).build()

        doRequest(callApi.getCallData(req), response)
    }

    /**
     * The typed response here is the bare common response, with no inner message type.
     */
    fun reqCallLike(channelId: String?, response: LoginAwareResponse<Common.Response>) {

        val request =
            getCommonRequest(
                Any.pack(
                    CallLikeReq.newBuilder().setChannel(channelId).build()
                )
            )
                .build()

        doRequest(callApi.reqCallLike(request), response)
    }

    /**
     * Builds the token request, wraps it and returns the Observable without subscribing. Nothing
     * is sent until a caller subscribes, as getToken does through doRequest.
     */
    fun getObservable(
        type: Int,
        source: Int,
        eventType: Int,
        fromUserId: Long,
        toUserId: Long,
        userId: Int,
        channel: String?
    ): Observable<Common.Response> {
        val request =
            GetAgoraTokenReq.newBuilder()
        // A value of -1 leaves the corresponding field unset
        if (type != -1) {
            request.setType(type)
        }
        if (eventType != -1) {
            request.setEvent(eventType)
        }
        if (fromUserId != -1L) {
            request.setFromUid(fromUserId)
        }
        if (toUserId != -1L) {
            request.setToUid(toUserId)
        }
        // userId is an Int and is checked against -1, while the two uid parameters are Longs
        // checked against -1L.
        if (userId != -1) {
            request.setAnchorUid(userId)
        }
        if (source != -1) {
            request.setSource(source)
        }
        // Channel is set unconditionally, unlike the sentinel-guarded fields above.
        request.setChannel(channel)
        val findRequestWrapper = getCommonRequest(Any.pack(request.build()));
        val builder = findRequestWrapper
            .build()
        return callApi.geToken(builder)
    }

    /**
     * In this object only joinChannel uses this callback, and it always passes 200 to onSuccess.
     */
    interface HttpResult {
        fun onSuccess(code: Int)
        fun onFailed(code: Int,message:String?)
    }
}
