/*
 * Declares two heartbeat POST endpoints, user and call, each taking the common request and
 * returning an Observable.
 */
package com.solrilix.dralerel.chat.model

import common.Common

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface HeartApi {
    @POST("/live/user/heartbeat")
    fun heartBeat(@Body request: Common.Request?): Observable<Common.Response>


    @POST("/live/call/heartbeat")
    fun liveHeartBeat(@Body request: Common.Request?): Observable<Common.Response>
}
