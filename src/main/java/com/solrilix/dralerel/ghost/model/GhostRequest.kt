/*
 * Sends group operations to the server. Each call builds a TeamApp protobuf request, packs it into
 * a protobuf Any and wraps it with getCommonRequest. It then posts it through a Retrofit
 * TeamApiService taken from the shared DraleRelHttp instance. The resulting Observable goes to
 * doRequest with a response handler, which parses the reply and reports back. Join and leave use
 * the handler classes and callback interfaces declared here, while the other calls take a
 * caller-supplied LoginAwareResponse.
 */
package com.solrilix.dralerel.ghost.model

import android.app.Activity
import app.common.session.LoginAwareResponse
import app.group.model.TeamInfo
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import com.google.protobuf.Any
import common.Common
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import dralerel_im.TeamApp
import retrofit2.http.Body
import retrofit2.http.POST

object GhostRequest : DralerelRequest() {

    /**
     * AddTeamResponseHandler calls this with 0 and "success" on success, or with the failure code
     * and message otherwise.
     */
    interface ResultCallback {
        fun onResult(code: Int, msg: String?)
    }

    /**
     * Works like ResultCallback, but also gets back the position given to leaveTeam, unchanged.
     */
    interface LeaveCallback {
        fun onLeaveResult(code: Int, msg: String?, position: Int)
    }

    interface MembersCallback {
        fun onMembersLoaded(members: List<TeamInfo>?)
    }

    /**
     * Only teamId and type go into the request. The handler also keeps type and logs a join event
     * when it is 4.
     */
    fun addTeam(teamId: String, type: Int, callback: ResultCallback?) {
        val builder = TeamApp.TeamAddReq.newBuilder()
        builder.tid = teamId
        builder.type = type
        val request = builder.build()

        val commonRequest = getCommonRequest(Any.pack(request))
        val service = DraleRelHttp.getInstance().httpService(TeamApiService::class.java)
        val call = service.addTeam(commonRequest.build())

        doRequest(call, AddTeamResponseHandler(callback, type, teamId))
    }

    /**
     * The single account is added to the request's list of kicked uids, and this overload of
     * doRequest also receives the activity.
     */
    fun kickMember(acitvity: Activity, yxAccount: String, teamId: String, param: LoginAwareResponse<TeamApp.TeamKickRes>) {
        val builder = TeamApp.TeamKickReq.newBuilder()
        builder.tid = teamId
        builder.addKickUids(yxAccount)
        val request = builder.build()

        val commonRequest = getCommonRequest(Any.pack(request))
        val service = DraleRelHttp.getInstance().httpService(TeamApiService::class.java)
        val call = service.kickMember(commonRequest.build())

        doRequest(acitvity, call, param)
    }

    /**
     * position is never sent to the server; LeaveTeamResponseHandler holds it and hands it back to
     * the callback with the result.
     */
    fun leaveTeam(teamId: String, position: Int, callback: LeaveCallback?) {
        val builder = TeamApp.TeamLeaveReq.newBuilder()
        builder.tid = teamId
        val request = builder.build()

        val commonRequest = getCommonRequest(Any.pack(request))
        val service = DraleRelHttp.getInstance().httpService(TeamApiService::class.java)
        val call = service.leaveTeam(commonRequest.build())

        doRequest(call, LeaveTeamResponseHandler(callback, position))
    }

    fun createTeam(themeStr: String, isSync: Boolean, response: LoginAwareResponse<TeamApp.TeamCreateRes>) {
        val builder = TeamApp.TeamCreateReq.newBuilder()
        builder.tname = themeStr
        // The Boolean is sent as an int flag: 1 when isSync is true, otherwise 0.
        builder.publishDynamic = if (isSync) 1 else 0

        val request = builder.build()

        val commonRequest = getCommonRequest(Any.pack(request))
        val service = DraleRelHttp.getInstance().httpService(TeamApiService::class.java)
        val call = service.createTeam(commonRequest.build())

        doRequest(call, response)
    }

    /**
     * One page of the newest groups for the square; lastId is the cursor of the page before
     * ("" for the first page).
     */
    fun listNewTeams(activity: Activity, lastId: String, response: LoginAwareResponse<TeamApp.NewTeamListRes>) {
        // This uses the same packing as the other calls, done in one chain, and the Activity is
        // handed on to doRequest.
        val request = TeamApp.NewTeamListReq.newBuilder().setLastId(lastId).build()
        val service = DraleRelHttp.getInstance().httpService(TeamApiService::class.java)
        doRequest(activity, service.listNewTeams(getCommonRequest(Any.pack(request)).build()), response)
    }

    /**
     * Tells the server the user has entered the square chat room; nothing waits for the answer.
     */
    fun sayHi() {
        val service = DraleRelHttp.getInstance().httpService(TeamApiService::class.java)
        // null goes to getCommonRequest, so no payload message is packed. The call runs on the io
        // scheduler, the returned Disposable is not kept, and errors are only printed.
        service.sayHiOnJoin(getCommonRequest(null).build())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Every endpoint takes the common Request envelope and returns the common Response envelope;
     * the real message type is whatever the caller packed into the Any.
     */
    interface TeamApiService {
        @POST("/im/team/add")
        fun addTeam(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/create")
        fun createTeam(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/kick")
        fun kickMember(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/leave")
        fun leaveTeam(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/mute")
        fun muteTeam(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/list")
        fun listTeams(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/newTeamList")
        fun listNewTeams(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/topicList")
        fun listTopics(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/joinChatRoomSayHi")
        fun sayHiOnJoin(@Body data: Common.Request): Observable<Common.Response>

        @POST("/im/team/info")
        fun getTeamInfo(@Body data: Common.Request): Observable<Common.Response>
    }
}
