package com.solrilix.dralerel.usercenter

import h.f.d_2

// Creates the initial, empty anim source collection of UserCenterActivity
object UserCenterActivityAnimSourceClosure2 : () -> d_2<String> {
    /**
     * Returns a new empty collection on every call, so each caller gets its own instance.
     */
    override fun invoke(): d_2<String> {
        return d_2()
    }
}
