/*
 * Holds pending permissions and their callbacks; each instance takes the next shared request code,
 * counting up from 20212.
 */
package com.solrilix.base.model

data class PermissionRequestModel(
    val permissions: MutableList<String>,
    val onDenied: () -> Unit,
    val onGranted: () -> Unit
) {

    companion object {
        private var permissionsRequestCode: Int = 20212
    }

    val requestCode: Int = permissionsRequestCode++

}
