/*
 * A singleton no-argument callback whose invoke does nothing at all.
 */
package com.solrilix.dralerel.main.ui

object HomeFragmentCheckSelfPermissionClosure2 : () -> Unit {
    override fun invoke() {

    }
}
