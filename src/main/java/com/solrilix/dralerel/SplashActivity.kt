package com.solrilix.dralerel

import android.Manifest
import android.animation.TypeEvaluator
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivitySplashBinding
import com.solrilix.dralerel.dialog.PermissionFragment
import com.solrilix.dralerel.utils.AppRemoteConfig
import app.common.SensitiveWordHandler
import app.common.SystemStatusHandler
import app.permission.PermissionManager
import app.splash.AppStateReset
import app.splash.SplashIconAnimator
import app.splash.SplashNavigator
import app.splash.SplashPermissionCallback

/**
 * The launcher: shows the icon, asks the startup permissions, loads the startup config (remote
 * switches and sensitive words), then SplashNavigator goes to main or login.
 */
class SplashActivity : BaseActivity() {

    private lateinit var icon: ImageView

    override fun isFullActivity(): Boolean = true

    override fun initView() {
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)
        icon = ImageView(this)
        icon.setImageResource(R.drawable.splash_)
        val size = resources.displayMetrics.widthPixels / 4
        addContentView(icon, FrameLayout.LayoutParams(size, size, Gravity.CENTER))
        // A fresh start carries no call state over from a previous process.
        AppStateReset.reset()
        // A web link that opened the app is kept for MainActivity (DralerelApplication.handlePendingAction).
        intent?.data?.let {
            DralerelApplication.instance.pendingAction = it.getQueryParameter("action")
            DralerelApplication.instance.pendingParam = it.getQueryParameter("param")
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (PermissionManager.hasPermissions(this, STARTUP_PERMISSIONS)) {
            requestStartupConfig()
        } else {
            val fragment = PermissionFragment()
            fragment.arguments = Bundle().apply { putStringArray("permissions", STARTUP_PERMISSIONS) }
            fragment.callback = SplashPermissionCallback(this)
            fragment.isCancelable = false
            fragment.show(supportFragmentManager, "permission")
        }
    }

    /** Sends the startup config requests (their handlers store the result), then flies the icon off and moves on. */
    fun requestStartupConfig() {
        val request = AppRemoteConfig.getCommonRequest(null).build()
        AppRemoteConfig.doRequest(AppRemoteConfig.appRemoteService.systemStatus(request), SystemStatusHandler())
        AppRemoteConfig.doRequest(AppRemoteConfig.appRemoteService.sensitiveWord(request), SensitiveWordHandler())
        icon.post(SplashIconAnimator(icon))
        // The icon animation takes 500 ms.
        icon.postDelayed(SplashNavigator(this), 500L)
    }

    /** A quadratic Bezier from the start to the end value, bent towards control. */
    class BezierPointEvaluator(private val control: Point) : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, startValue: Point, endValue: Point): Point {
            val u = 1 - fraction
            val x = u * u * startValue.x + 2 * fraction * u * control.x + fraction * fraction * endValue.x
            val y = u * u * startValue.y + 2 * fraction * u * control.y + fraction * fraction * endValue.y
            return Point(x.toInt(), y.toInt())
        }
    }

    companion object {
        /** The rows AuthorizeDialog shows: storage and location. */
        val STARTUP_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}
