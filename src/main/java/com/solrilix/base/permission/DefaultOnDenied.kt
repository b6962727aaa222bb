package com.solrilix.base.permission

import app.permission.PermissionManager

/**
 * The invoke body only touches PermissionManager, which is enough to make the JVM initialize that
 * object on first call.
 */
object PermissionUtilsRequestPermissionsRequestModelClosure : () -> Unit {
    override fun invoke() {
        PermissionManager
    }
}
