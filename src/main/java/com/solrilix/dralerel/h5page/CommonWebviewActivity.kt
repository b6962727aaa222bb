/*
 * Shows one web page full screen, with its address passed in the "url" extra by startMe. initView
 * builds a CustomWebview in code, adds it to the root layout, registers it with the Adjust web
 * bridge and then loads the address, and onDestroy destroys and removes it. Back presses go first
 * to the page's own history. The isOnSaveExec flag is set in onSaveInstanceState and cleared in
 * onResume, and while it is set the activity does not close. When the activity restarts, the page
 * is told through a script call.
 */
package com.solrilix.dralerel.h5page

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.adjust.sdk.webbridge.AdjustBridge
import com.solrilix.dralerel.databinding.ActivityCommonWebviewBinding
import com.solrilix.dralerel.mine.ui.BaseLoadActivity

class CommonWebviewActivity : BaseLoadActivity() {

    lateinit var commonWebviewBinding: ActivityCommonWebviewBinding

    private var url: String? = null
    private var customWebview: CustomWebview? = null

    private var isOnSaveExec = false

    override fun isFullActivity(): Boolean {
        return true
    }

    override fun initView() {
        statusBarColor(Color.WHITE)
        intent.apply {
            url = getStringExtra("url")
        }
        commonWebviewBinding = ActivityCommonWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(commonWebviewBinding.root)
        customWebview = CustomWebview(this)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        customWebview?.layoutParams = layoutParams
        customWebview?.let {
            commonWebviewBinding.rootLayout.addView(it)
        }
        // Registration comes before loadUrl, so the bridge is in place when the page starts.
        AdjustBridge.registerAndGetInstance(application, customWebview)
        url?.let { customWebview?.loadUrl(it) }
    }

    override fun onBackPressed() {
        try {
            val rel = customWebview?.back()
            if (rel == true) {
                return
            }
            // Once the state is saved, letting super handle the press could finish the activity or
            // run fragment changes, which the platform may reject with IllegalStateException. The
            // press is dropped until onResume clears the flag.
            if (isOnSaveExec) {
                return
            }
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The view is destroyed first and then taken out of rootLayout. Any exception is
            // printed and swallowed so teardown goes on.
            customWebview?.destroy()
            customWebview?.let { commonWebviewBinding.rootLayout.removeView(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Assumes the page defines window.global. execJs posts the call to the main thread, so it
        // runs after onRestart returns.
        customWebview?.execJs("window.global.setWebviewStatus(1);")
    }

    override fun onResume() {
        super.onResume()
        isOnSaveExec = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isOnSaveExec = true
    }

    companion object {
        fun startMe(context: Context, url: String) {
            try {
                val intent = Intent(context, CommonWebviewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
