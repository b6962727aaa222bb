/*
 * A singleton no-argument callback; invoking it has no effect.
 */
package com.solrilix.dralerel.main.ui

object MainActivityReportLocationClosure : () -> Unit {
    override fun invoke() {

    }
}
