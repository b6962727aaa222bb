/*
 * A WebViewClient that links page loading to the host's loading indicator and sends links to
 * native routing. onPageStarted stores the URL on a CustomWebview, which JsBrige's origin check
 * reads, and shows loading. onPageFinished hides loading and, for the first finished page only,
 * runs window.global.setWebviewStatus(1).
 */
package com.solrilix.dralerel.h5page

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.dynamic.nav.DeepLinkRouter
import com.solrilix.dralerel.mine.ui.BaseLoadActivity

class MyWebViewClient(
    private var context: Context
) : WebViewClient() {
    /**
     * Cleared on the first onPageFinished, so later navigations do not repeat the init call.
     */
    private var isInit = true
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (context is BaseLoadActivity) {
            (context as BaseLoadActivity).hideLoading()
        }
        if (isInit) {
            isInit = false
            //这里执行一次js进行初始化
            if (view is CustomWebview) {
                view.execJs("window.global.setWebviewStatus(1)")
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A page that a link or a redirect brought is the one the bridge now talks to
        if (view is CustomWebview) view.pageUrl = url
        if (context is BaseLoadActivity) {
            (context as BaseLoadActivity).showLoading()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val context1 = context;
        if (context1 != null) {
            // Returning true stops the WebView loading a URL that DeepLinkRouter handled. A null
            // request turns into the string "null".
            if (DeepLinkRouter.handleNativePage(context1, request?.url.toString())) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        return super.shouldOverrideUrlLoading(view, request)
    }


}
