package com.solrilix.dralerel.usercenter

import kotlin.collections.ArrayDeque

// Creates the initial, empty anim source collection of UserCenterActivity
object UserCenterActivityAnimSourceClosure : () -> ArrayDeque<String> {
    /**
     * Returns a new empty collection on every call, so each caller gets its own instance.
     */
    override fun invoke(): ArrayDeque<String> {
        return ArrayDeque()
    }
}
