/*
 * Serves as the base for screens: it applies the stored app language to the context, styles the
 * status bar and tracks runtime permission requests. `attachBaseContext` picks a locale before the
 * activity exists. `onCreate` then applies full-screen styling when the subclass asks for it, and
 * calls `initView`. `requestPermission` registers a model in `PermissionManager.requests`, and
 * `onRequestPermissionsResult` matches the reply by request code and fires a callback once that
 * model's list is empty.
 */
package com.solrilix.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleOwner
import com.solrilix.base.model.PermissionRequestModel
import app.permission.PermissionManager
import com.solrilix.base.permission.DefaultOnDenied
import app.util2.LanguageUtils
import app.util2.MmkvStore
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.lang.ref.WeakReference
import java.util.Locale

abstract class BaseActivity : AppCompatActivity(), LifecycleOwner {

    /**
     * Set true in `onResume` and false in `onPause`, so it tells whether the activity is currently
     * resumed.
     */
    var isActive: Boolean = false

    /**
     * Replaces the status bar color and the decor view's system UI flags; it runs only from
     * `onCreate` when `isFullActivity` returns true.
     */
    private fun fullActivity() {
        WeakReference<Activity>(this).get()?.let {
            it.window.statusBarColor = 0
            it.window.decorView.systemUiVisibility = 0x00000100 or 0x00000400;
        }
    }

    /**
     * 判断是否是全屏的页面
     */
    abstract fun isFullActivity(): Boolean

    public override fun attachBaseContext(newBase: Context) {
        // 读取保存的语言，未保存时使用系统语言，不支持时使用西班牙语
        val mmkv = MmkvStore.mmkv
        // A missing MMKV store gives the same result as no saved language.
        val language = if (mmkv != null) mmkv.decodeString("language", "") else ""
        // A saved language that is a key of `languagesList` is used as its mapped Locale.
        // Otherwise the system default is kept if its language code is a key, and failing that the
        // "es" entry is used. Example: saved "de" and system "fr", neither a key, end on "es",
        // whose `!!` throws if the list lacks it.
        val locale: Locale = if (language.isNullOrEmpty() || !LanguageUtils.languagesList.containsKey(language)) {
            if (LanguageUtils.languagesList.containsKey(language)) {
                LanguageUtils.languagesList[language]!!
            } else {
                val defaultLocale = Locale.getDefault()
                if (LanguageUtils.languagesList.containsKey(defaultLocale.language)) {
                    defaultLocale
                } else {
                    LanguageUtils.languagesList["es"]!!
                }
            }
        } else {
            LanguageUtils.languagesList[language]!!
        }
        val resource = newBase.resources
        val configuration = resource.configuration
        configuration.setLocale(locale)
        val createConfigurationContext = newBase.createConfigurationContext(configuration)
        // The configured context is wrapped by ViewPumpContextWrapper before it is attached.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(createConfigurationContext))
    }

    override fun finish() {
        // Hides the keyboard of the focused view before finishing, as `hideSoftKeyboard` does;
        // with no focus nothing is hidden.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 2)
        }
        super.finish()
    }

    open fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 2)
        }
    }

    /**
     * Window styling runs before `initView`, so subclasses build their views on an already styled
     * window.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFullActivity()) {
            fullActivity()
        }
        initView()
    }

    abstract fun initView()

    public override fun onPause() {
        super.onPause()
        isActive = false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 处理授予的权限
        val grantedPermissions: MutableList<String> = mutableListOf()
        val deniedPermissions: MutableList<String> = mutableListOf()
        // Each `grantResults` entry is read at the same index as its permission; an empty reply
        // leaves both lists empty and the pending request untouched.
        permissions.forEachIndexed { index, permission ->
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }
        if (grantedPermissions.isNotEmpty()) {
            // Granted names leave the pending request; `onGranted` fires and the request is
            // dropped only once none of its permissions remain, so a request answered in parts
            // waits for its last grant.
            PermissionManager.findRequest(requestCode)?.let { request ->
                request.permissions.removeAll(grantedPermissions)
                if (request.permissions.isEmpty()) {
                    request.onGranted.invoke()
                    PermissionManager.requests.remove(request)
                }
            }
        }
        // 处理拒绝的权限
        if (deniedPermissions.isNotEmpty()) {
            PermissionManager.findRequest(requestCode)?.let { request ->
                val permissions = request.permissions
                PermissionManager.findRequest(requestCode) ?: return@let
                // Becomes true if a rationale would be shown for any permission still in the
                // request, and then stays true.
                var isExplain = false
                permissions.forEach { permission ->
                    if (!isExplain) {
                        isExplain =
                            ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
                    }
                }
                // With no rationale the denial counts as final: the remaining permissions are
                // cleared, `onDenied` runs and the request is removed. With a rationale it stays
                // pending with no callback.
                if (!isExplain) { // 拒绝
                    PermissionManager.requests.find { it.requestCode == requestCode }
                        ?.let { requestResult ->
                            requestResult.permissions.removeAll(permissions)
                            if (requestResult.permissions.isEmpty()) {
                                requestResult.onDenied.invoke()
                                PermissionManager.requests.remove(requestResult)
                            }
                        }
                }
            }
        }
    }

    public override fun onResume() {
        super.onResume()
        isActive = true
    }

    /**
     * Opens the app-details settings page for the given activity's package, launched from that
     * activity.
     */
    fun openSettingActivity(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }

    /**
     * 动态权限请求
     *
     * @param permissions 请求的权限数组
     * @param onDenied 拒绝的回调
     * @param onGranted 授权的回调
     */
    fun requestPermission(
        permissions: Array<String>, onDenied: (() -> Unit)? = null, onGranted: () -> Unit
    ) {
        if (PermissionManager.hasPermissions(this, permissions)) {
            onGranted()
        } else {
            // 创建权限描述类
            val permissionModel = PermissionRequestModel(
                mutableListOf(*permissions),
                onDenied ?: DefaultOnDenied,
                onGranted
            )
            // The model's request code links the system reply back to this entry;
            // `DefaultOnDenied` is stored when no `onDenied` is given.
            PermissionManager.requests.add(permissionModel)
            ActivityCompat.requestPermissions(this, permissions, permissionModel.requestCode)
        }
    }

    open fun statusBarColor(color: Int) {
        WeakReference<Activity>(this).get()?.let {
            it.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            it.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            it.window.statusBarColor = color
            // Example: white has luminance 1.0 and gets the light-status-bar flag, while black has
            // 0.0 and gets none. Assigning `systemUiVisibility` replaces earlier flags, including
            // full-screen ones.
            if (ColorUtils.calculateLuminance(color) >= 0.5) {
                // 设置为白色
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // 设置为黑色
                it.window.decorView.systemUiVisibility = 0
            }
        }
    }

    open fun statusHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams?.let {
            // Only a fixed positive height with zero top padding is adjusted, so `MATCH_PARENT`,
            // `WRAP_CONTENT` or already padded views are skipped, and repeated calls do not stack.
            if (it.height <= 0 || view.paddingTop != 0) { // 控件高度未设置或者内边距已经设置
                return
            }
            // Height and top padding grow by the bar height, keeping the content size. Example:
            // height 56 px with a 24 px bar becomes 80 px with 24 px padding.
            it.height = it.height + app.common.util.CommonUtils.getStatusBarHeight(this)
            view.setPadding(
                view.paddingLeft, view.paddingTop + app.common.util.CommonUtils.getStatusBarHeight(this), view.paddingRight, view.paddingBottom
            )
        }
    }
}
