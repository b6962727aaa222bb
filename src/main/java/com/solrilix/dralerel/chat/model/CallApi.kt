package com.solrilix.dralerel.chat.model

import common.Common

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every call is a POST with a Common.Request body and yields Observable<Common.Response>. Parameters
 * travel inside the request body, not in the path or query.
 */
interface CallApi {
    @POST("/live/call/im")
    fun imCall(@Body request: Common.Request): Observable<Common.Response>

    /**
     * The path is used exactly as written here.
     */
    @POST(" /live/call/user_is_inviting")
    fun lastCall(@Body request: Common.Request): Observable<Common.Response>

    @POST("/live/call/into_channel")
    fun joinChannel(@Body request: Common.Request): Observable<Common.Response>


    @POST("/live/call/end")
    fun callEnd(@Body request: Common.Request): Observable<Common.Response>


    @POST("/live/call/like")
    fun reqCallLike(@Body request: Common.Request): Observable<Common.Response>


    /**
     * The token comes from the server per request and is not cached here.
     */
    @POST("/live/agora/get_token")
    fun geToken(@Body request: Common.Request): Observable<Common.Response>

    @POST("/live/call/data")
    fun getCallData(@Body request: Common.Request): Observable<Common.Response>

    @POST("/live/agora/get_channel_users")
    fun getChannelUsers(@Body request: Common.Request): Observable<Common.Response>


}
