/*
 * Shows a modal prompt with a location row and a storage row, each displaying a granted or
 * not-granted icon pair, and passes permission requests back to the caller through
 * PermissionCallback instead of requesting them itself. The constructor inflates the layout,
 * registers this dialog as the click listener for both rows and the submit button, and sets each
 * row's icons from the given PermissionModel list. The two update methods are public, so the icons
 * can also be changed after construction. Back presses report onCancel, and show resizes the
 * window.
 */
package app.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.permission.PermissionManager
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.base.model.PermissionModel
import com.solrilix.dralerel.databinding.DialogAuthorizeBinding

class AuthorizeDialog(mContext: Context, checkPermissions: List<PermissionModel>, callback: PermissionCallback) : Dialog(mContext,
    R.style.go_lemon_dialog
), View.OnClickListener {

    private val context = mContext
    private val permissions = checkPermissions
    private val callback = callback
    private lateinit var permissionBinding: DialogAuthorizeBinding

    /**
     * Property initializers and init blocks run in textual order, so these must stay above init,
     * or they would still be null when the loop compares against them.
     */
    val readStoragePermission = Manifest.permission.READ_EXTERNAL_STORAGE
    val writeStoragePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val readPhoneStatePermission = Manifest.permission.READ_PHONE_STATE
    val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
    val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

    init {
        permissionBinding = DialogAuthorizeBinding.inflate(layoutInflater)
        setContentView(permissionBinding.root)

        permissionBinding.rlAuthorizeLocation.setOnClickListener(this)
        permissionBinding.rlAuthorizeStorage.setOnClickListener(this)
        permissionBinding.atvAuthorizeSubmit.setOnClickListener(this)

        // When both storage or both location permissions are in the list, the later entry decides
        // the icon: read granted followed by write denied shows the not-granted storage icons. A
        // row with no matching entry keeps its layout defaults.
        for (model in checkPermissions) {
            val permission = model.permission
            if (permission == readStoragePermission || permission == writeStoragePermission) {
                updateStorageIcon(model.isGranted)
            } else if (permission == readPhoneStatePermission) {
                // the phone state permission has no row in this dialog
            } else if (permission == fineLocationPermission || permission == coarseLocationPermission) {
                updateLocationIcon(model.isGranted)
            }
        }
        // Outside touches cannot close the dialog, so closing it with back goes through
        // onBackPressed and reaches onCancel.
        setCanceledOnTouchOutside(false)
    }

    /**
     * 位置权限授权状态变更提示
     */
    fun updateLocationIcon(isGranted: Boolean) {
        // Granted shows the coloured icon with a check mark, and not granted shows the muted icon
        // with an arrow.
        if (isGranted) {
            permissionBinding.ivAuthorizeLocationIcon.setBackgroundResource(R.drawable.ic_authorize_location)
            permissionBinding.ivLocationCheck.setBackgroundResource(R.drawable.ic_authorize_check)
        } else {
            permissionBinding.ivAuthorizeLocationIcon.setBackgroundResource(R.drawable.ic_authorize_location_un)
            permissionBinding.ivLocationCheck.setBackgroundResource(R.drawable.ic_authorize_arrow)
        }
    }

    /**
     * 存储权限授权状态变更提示
     */
    fun updateStorageIcon(isGranted: Boolean) {
        if (isGranted) {
            permissionBinding.ivAuthorizeStorageIcon.setBackgroundResource(R.drawable.ic_authorize_storage)
            permissionBinding.ivStorageCheck.setBackgroundResource(R.drawable.ic_authorize_check)
        } else {
            permissionBinding.ivAuthorizeStorageIcon.setBackgroundResource(R.drawable.ic_authorize_storage_un)
            permissionBinding.ivStorageCheck.setBackgroundResource(R.drawable.ic_authorize_arrow)
        }
    }

    interface PermissionCallback {
        fun onRequestPermissions(permissions: Array<String>)
        fun onCancel()
    }

    override fun onBackPressed() {
        // The callback is notified before super dismisses the dialog.
        callback.onCancel()
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            (id != null && id == permissionBinding.rlAuthorizeLocation.id) -> {
                // Both location permissions are requested as one pair, and nothing is sent when
                // hasPermissions returns true.
                if (!PermissionManager.hasPermissions(context, arrayOf(fineLocationPermission, coarseLocationPermission))) {
                    callback.onRequestPermissions(arrayOf(fineLocationPermission, coarseLocationPermission))
                }
            }
            (id != null && id == permissionBinding.rlAuthorizeStorage.id) -> {
                if (!PermissionManager.hasPermissions(context, arrayOf(readStoragePermission, writeStoragePermission))) {
                    callback.onRequestPermissions(arrayOf(readStoragePermission, writeStoragePermission))
                }
            }
            (id != null && id == permissionBinding.atvAuthorizeSubmit.id) -> {
                // Every permission is collected in list order, with duplicates kept and grant
                // state not checked, so an empty list sends an empty array.
                val permission: ArrayList<String> = ArrayList()
                for (model in permissions) {
                    permission.add(model.permission)
                }
                callback.onRequestPermissions(permission.toTypedArray())
            }
        }
    }

    override fun show() {
        // The window attributes are changed only after super.show(), and then written back to the
        // window that is now showing.
        super.show()
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        // For example, a 1080px-wide screen at 3x density gives 1080 − 180 = 900px, which leaves
        // 60dp of total horizontal margin.
        lp.width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 60)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window!!.attributes = lp
    }
}
