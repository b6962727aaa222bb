package com.solrilix.base.permission

import app.permission.PermissionManager

/**
 * The onDenied that BaseActivity.requestPermission uses when its caller gives none.
 * The invoke body only touches PermissionManager, which is enough to make the JVM initialize that
 * object on first call.
 */
object DefaultOnDenied : () -> Unit {
    override fun invoke() {
        PermissionManager
    }
}
