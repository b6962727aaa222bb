package com.solrilix.dralerel.h5page

import android.content.Context
import android.webkit.WebChromeClient

/**
 * The web pages' chrome client. The pages talk to the app through JsBrige, so nothing of the
 * browser chrome (titles, dialogs, file choosers) is taken over here; the WebView defaults apply.
 */
class MyWebChromeClient(private val context: Context) : WebChromeClient()
