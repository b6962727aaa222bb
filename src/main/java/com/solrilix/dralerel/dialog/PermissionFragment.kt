/*
 * Shows a permission-authorization dialog built from the string array passed in the fragment
 * arguments, marking each permission that is already granted. It turns the dialog's request and
 * cancel events into calls on the host's callback. When the user asks for permissions, the
 * fragment either reports that all are granted or issues a runtime request with code 123. The
 * result handler then updates the dialog's storage and location icons and opens the app's system
 * settings page when a denied permission may no longer be requested.
 */
package com.solrilix.dralerel.dialog

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import app.permission.PermissionManager
import app.ui.dialog.AuthorizeDialog
import com.solrilix.base.model.PermissionModel

class PermissionFragment: AppCompatDialogFragment() {
    /**
     * Set by the host; while null, the all-granted and cancel events are dropped.
     */
    var callback: PermissionCallback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The "permissions" argument must be present, because a missing bundle or array throws a
        // NullPointerException here.
        val permissions = arguments?.getStringArray("permissions")!!
        val permissionList = ArrayList<PermissionModel>()
        // Below API 23 the status is read through PermissionChecker, and otherwise through
        // ContextCompat. Both branches build one PermissionModel per permission in array order,
        // setting isGranted only on a granted result.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            for (permission in permissions) {
                val permissionModel = PermissionModel(permission)
                if (PermissionChecker.checkSelfPermission(requireContext(), permission) == PermissionChecker.PERMISSION_GRANTED) {
                    permissionModel.isGranted = true
                }
                permissionList.add(permissionModel)
            }
        }
        else {
            for (permission in permissions) {
                val permissionModel = PermissionModel(permission)
                if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                    permissionModel.isGranted = true
                }
                permissionList.add(permissionModel)
            }
        }
        return AuthorizeDialog(requireActivity(), permissionList, object: AuthorizeDialog.PermissionCallback {
            override fun onRequestPermissions(per: Array<String>) {
                // This checks the full argument array, not just per, so when everything is already
                // granted the callback fires and no system prompt appears; otherwise only the
                // permissions in per are requested.
                if (PermissionManager.hasPermissions(requireContext(), permissions)) {
                    callback?.onAllGranted()
                } else {
                    // Requesting through the fragment routes the result to
                    // onRequestPermissionsResult below with code 123.
                    this@PermissionFragment.requestPermissions(per, 123)
                }
            }

            override fun onCancel() {
                callback?.onCancel()
            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results for any other request code are ignored.
        if (123 != requestCode) return
        val granted: MutableList<String> = ArrayList()
        val denied: MutableList<String> = ArrayList()
        // grantResults is indexed in parallel with permissions, and each entry lands in either
        // granted or denied.
        for (i in permissions.indices) {
            val permission = permissions[i]
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission)
            } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                denied.add(permission)
            }
        }
        if (granted.isNotEmpty()) {
            // This is the fragment's current dialog, and icons are updated only when it is the
            // AuthorizeDialog from onCreateDialog.
            val dialog = dialog
            if(dialog is AuthorizeDialog) {
                for (s in granted) {
                    // Either storage permission sets the storage icon and either location
                    // permission sets the location icon. Phone state matches but changes nothing,
                    // and any other permission has no effect.
                    when (s) {
                        dialog.readStoragePermission, dialog.writeStoragePermission -> {
                            dialog.updateStorageIcon(true)
                        }

                        dialog.readPhoneStatePermission -> {
                        }

                        dialog.fineLocationPermission, dialog.coarseLocationPermission -> {
                            dialog.updateLocationIcon(true)
                        }
                    }
                }
            }
        }

        if (denied.isNotEmpty()) {
            val dialog = dialog
            if(dialog is AuthorizeDialog) {
                // A permission that may no longer be asked for can only be granted in the app settings
                var dialogTip = false
                // One denied permission without a rationale is enough to set the flag. Settings
                // opens once, after every icon has been updated.
                for(s in denied) {
                    if(!shouldShowRequestPermissionRationale(s)) {
                        dialogTip = true
                    }
                }
                for(s in denied) {
                    when (s) {
                        dialog.readStoragePermission, dialog.writeStoragePermission -> {
                            dialog.updateStorageIcon(false)
                        }

                        dialog.readPhoneStatePermission -> {
                        }

                        dialog.fineLocationPermission, dialog.coarseLocationPermission -> {
                            dialog.updateLocationIcon(false)
                        }
                    }
                }
                if(dialogTip) {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package URI points the settings screen at this app's own details page.
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    interface PermissionCallback {
        fun onAllGranted()
        fun onCancel()
    }

}
