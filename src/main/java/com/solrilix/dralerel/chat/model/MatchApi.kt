package com.solrilix.dralerel.chat.model

import common.Common

import f.c.z.b.h_2

import n.e0.a
import n.e0.o

/**
 * Every method takes the common request wrapper and returns Common.Response. ChatRequest declares
 * a typed response handler for each call, such as IsMatchResp or MatchResp.
 */
interface MatchApi {

    @o("/business/match/is_match")
    fun isMatch(@a request: Common.Request?): h_2<Common.Response>

    @o("/business/match/batch_match")
    fun batchMatch(@a request: Common.Request?): h_2<Common.Response>

    /**
     * ChatRequest exposes this as femaleMatch, sending a SetMatchReq whose switch value comes from
     * the caller.
     */
    @o("/business/match/set_match")
    fun femaleMatch(@a request: Common.Request?): h_2<Common.Response>

    /**
     * The misspelled method names are called by ChatRequest as they stand, so renaming them means
     * updating those callers too.
     */
    @o("/business/match/video_match")
    fun mactchVideo(@a request: Common.Request?): h_2<Common.Response>


    @o("/business/match/voice_match")
    fun mactchVoice(@a request: Common.Request?): h_2<Common.Response>
}
