/*
 * A WebView that configures itself when built: JavaScript and DOM storage on, no cache, its own
 * chrome and page clients, and a JsBrige object exposed to pages as "Amigo". loadUrl records the
 * last address that is not a script in pageUrl. back steps through the page history and reports
 * whether it did. execJs runs a script by posting a javascript: load to the main thread.
 */
package com.solrilix.dralerel.h5page

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

import app.thread.MainHandler

import java.util.HashMap

class CustomWebview : WebView {

    private val JSBridgeName = "Amigo"

    private lateinit var jsBrige: JsBrige

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        configWebview()
    }

    private var headers: Map<String, String>? = null

    /** The address of the page that shows, for the bridge, whose calls come on another thread. */
    @Volatile var pageUrl: String? = null

    override fun loadUrl(url: String) {
        // javascript: loads from execJs run in the current page without changing it, so they leave
        // pageUrl alone. For example, loadUrl("javascript:f()") keeps the previous address.
        if (!url.startsWith("javascript:")) pageUrl = url
        super.loadUrl(url)
    }

    private fun configWebview() {
        headers = HashMap()
        val settings = settings
        settings.javaScriptEnabled = true
        jsBrige = JsBrige(context, this);
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.defaultTextEncodingName = "utf-8"
        settings.allowUniversalAccessFromFileURLs = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowFileAccess = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.databaseEnabled = true
        settings.domStorageEnabled = true
        // settings.appCacheEnabled = true: the platform removed the app cache (API 33), nothing is left to enable
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webChromeClient = MyWebChromeClient(context)
        webViewClient = MyWebViewClient(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is on only when the application's FLAG_DEBUGGABLE
            // bit is set. This static setting covers every web view in the process.
            setWebContentsDebuggingEnabled(0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))
        }
        addJavascriptInterface(jsBrige, JSBridgeName)
    }

    fun back(): Boolean {
        val canBack = canGoBack()
        // Returns true only when a history step was taken, so callers can fall back to closing the
        // screen.
        if (canBack) goBack()
        return canBack
    }

    /**
     * WebView methods must run on the UI thread, and posting lets callers on any thread use this.
     * The script runs later, not before execJs returns.
     */
    fun execJs(jsStr: String) {
        // Run the script on the main thread
        MainHandler.handler.post { loadUrl("javascript:$jsStr") }
    }
}
