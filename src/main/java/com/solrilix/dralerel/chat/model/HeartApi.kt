package com.solrilix.dralerel.chat.model

import common.Common

import f.c.z.b.h_2

import n.e0.a
import n.e0.o

/**
 * Two heartbeat paths exist, one under /live/user and one under /live/call, and both use the same
 * request and response wrappers.
 */
interface HeartApi {
    @o("/live/user/heartbeat")
    fun heartBeat(@a request: Common.Request?): h_2<Common.Response>


    @o("/live/call/heartbeat")
    fun liveHeartBeat(@a request: Common.Request?): h_2<Common.Response>
}
