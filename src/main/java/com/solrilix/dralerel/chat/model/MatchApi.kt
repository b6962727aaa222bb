/*
 * Declares the Retrofit match endpoints used by ChatRequest. isMatch and batchMatch receive an
 * empty common request, femaleMatch carries a SetMatchReq, and the video and voice calls carry a
 * MatchReq with a gender. Every endpoint returns an Observable of the common response.
 */
package com.solrilix.dralerel.chat.model

import common.Common

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface MatchApi {

    @POST("/business/match/is_match")
    fun isMatch(@Body request: Common.Request?): Observable<Common.Response>

    @POST("/business/match/batch_match")
    fun batchMatch(@Body request: Common.Request?): Observable<Common.Response>

    @POST("/business/match/set_match")
    fun femaleMatch(@Body request: Common.Request?): Observable<Common.Response>

    @POST("/business/match/video_match")
    fun mactchVideo(@Body request: Common.Request?): Observable<Common.Response>


    @POST("/business/match/voice_match")
    fun mactchVoice(@Body request: Common.Request?): Observable<Common.Response>
}
