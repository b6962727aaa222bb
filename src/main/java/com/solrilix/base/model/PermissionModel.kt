/*
 * Pairs a permission name with its grant state; the one-argument constructor starts ungranted.
 */
package com.solrilix.base.model

data class PermissionModel(val permission: String, var isGranted: Boolean) {

    constructor(permission: String) : this(permission, false)

}
