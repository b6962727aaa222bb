/*
 * Exposes native app actions to JavaScript in a CustomWebview: payment, chat, camera capture,
 * batch photo upload, event logging, and opening pages, browsers and settings. WebView calls the
 * @JavascriptInterface methods on a background thread, so most methods post their work to
 * MainHandler.handler and answer the page by running global functions through webview.execJs. What
 * each method does depends on the runtime type of context: it checks for Activity, BaseActivity,
 * BaseLoadActivity or CommonWebviewActivity and silently does nothing when the type does not
 * match. Signed headers and the user token are returned only when isAppPage matches the page URL,
 * which MyWebViewClient records on each page start, against CommonConfigs.H5_BASE.
 */
package com.solrilix.dralerel.h5page

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import app.util2.DeviceInfo
import app.util2.LanguageUtils
import app.util2.UriFileUtil
import app.thread.MainHandler
import app.im.convert.IMCore
import app.common.lifecycle.ActivityTracker
import app.dynamic.callback.ResponseCallback
import app.dynamic.nav.DeepLinkRouter
import app.notification.CacheUtils
import app.upload.UploadManager
import app.core.feature.upload.listener.UploadResultListener
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.ConversationActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.PhotoUtils
import com.solrilix.dralerel.utils.intercepter.DralerelRequest
import app.common.util.CommonUtils
import kotlin.concurrent.thread
import org.json.JSONArray
import org.json.JSONObject

class JsBrige(private var context: Context, private var webview: CustomWebview) {

    companion object {
        val CHOOSE_IMG_REQ = 11
    }

    /**
     * 充值
     */
    @JavascriptInterface
    fun pay(jsonStr: String) {
        if (!CommonUtils.allowClick()) {
            return
        }
        MainHandler.handler.post {
            if (context is Activity) {
                try {
                    // A malformed jsonStr throws here and is only printed; onFail is empty, so the
                    // page gets no reply on a failed payment.
                    val jsonObject = JSONObject(jsonStr);
                    PayUtil.pay(context as Activity, jsonObject, object : ResponseCallback {
                        override fun onFail(code: Int, msg: String?) {

                        }

                        override fun onSuccess(any: Any?) {
                            // Only a successful payment calls back into the page, through its
                            // window.Amigo.back().
                            webview.execJs("window.Amigo.back();")
                        }
                    })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JavascriptInterface
    fun back() {
        try {
            MainHandler.handler.post {
                // Only a CommonWebviewActivity host is sent back; with any other context the call
                // does nothing.
                if (context is CommonWebviewActivity) {
                    val commonWebviewActivity = context as CommonWebviewActivity
                    commonWebviewActivity.onBackPressed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 聊天
     */
    @JavascriptInterface
    fun chatMessage(json: String) {
        MainHandler.handler.post {
            if (context is Activity) {
                val activity = context as Activity
                try {
                    val jsonObject = JSONObject(json)
                    // optString gives "" and optInt gives 0 when a key is missing or not
                    // convertible, so a missing or non-numeric uid fails the uid > 0 check and no
                    // conversation opens.
                    val imAccountid = jsonObject.optString("imAccountid")
                    val uid = jsonObject.optInt("uid")
                    if (uid > 0) {
                        ConversationActivity.start("1", uid.toString(), imAccountid, ConversationType.P2P, activity);
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** The user's token and signed headers go only to the app's own pages, not to any page the web view was led to. */
    private fun isAppPage(): Boolean {
        val page = Uri.parse(webview.pageUrl ?: return false)
        val own = Uri.parse(CommonConfigs.H5_BASE)
        return page.scheme == own.scheme && page.host == own.host && page.port == own.port
    }

    @JavascriptInterface
    fun getSystemConfig(): String {
        // A page from any other origin gets "" and no JavaScript callback.
        if (!isAppPage()) return ""
        val dralerelRequest = DralerelRequest()
        val signDataMap = dralerelRequest.genericOnlySignNew()
        // The map is passed to getSignNew and its result becomes the traceId, so signing happens
        // before the token, uid and other keys below are added.
        val requestId = dralerelRequest.getSignNew( signDataMap)
        signDataMap["Authorization"] = User.getInstance().getAuthToken()
        signDataMap["traceId"] = requestId
        signDataMap["uid"] = User.getInstance().getUid()

        // The channel value is fixed rather than read from the build or device.
        signDataMap["channel"] = "google"

        val netType = DeviceInfo.getNetworkType(DralerelApplication.instance)
        // Network type 1 is sent as "2" and 0 as "1"; any other value leaves the "network" key out
        // altogether.
        if (1 == netType) {
            signDataMap["network"] = "2"
        } else if (0 == netType) {
            signDataMap["network"] = "1"
        }
        val currentLanguage = LanguageUtils.getCurrentLanguage()
        signDataMap["lang"] = currentLanguage

        val jsonObject = JSONObject()
        for ((key, value) in signDataMap) {
            jsonObject.put(key, value)
        }
        // The same JSON is both pushed to window.global.systemConfig, inside a single-quoted
        // string, and returned to the caller.
        val js = "window.global.systemConfig('$jsonObject');"
        webview.execJs(js)
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun getAxiosHeader(url: String, params: String): String {
        // Builds the same header map as getSystemConfig, so a change to one map should be made in
        // both.
        if (!isAppPage()) return ""
        val dralerelRequest = DralerelRequest()
        val signDataMap = dralerelRequest.genericOnlySignNew()
        val requestId = dralerelRequest.getSignNew(signDataMap)
        signDataMap["Authorization"] = User.getInstance().getAuthToken()
        signDataMap["traceId"] = requestId
        signDataMap["uid"] = User.getInstance().getUid()

        signDataMap["channel"] = "google"

        val netType = DeviceInfo.getNetworkType(DralerelApplication.instance)
        if (1 == netType) {
            signDataMap["network"] = "2"
        } else if (0 == netType) {
            signDataMap["network"] = "1"
        }
        val currentLanguage = LanguageUtils.getCurrentLanguage()
        signDataMap["lang"] = currentLanguage

        val jsonObject = JSONObject()
        for ((key, value) in signDataMap) {
            jsonObject.put(key, value)
        }
        // url and params are wrapped by JSONObject.quote into double-quoted string literals and
        // echoed back to setAxiosHeader next to the header JSON.
        val js = "window.global.setAxiosHeader('$jsonObject',${JSONObject.quote(url)},${JSONObject.quote(params)});"
        webview.execJs(js)
        return jsonObject.toString()
    }

    @JavascriptInterface
    fun uploadCameraPhoto(jsonList: String) {
        // The loading indicator is shown only when the host is a BaseLoadActivity, and is hidden
        // again in whichever upload callback fires.
        if (context is BaseLoadActivity) {
            MainHandler.handler.post {
                (context as BaseLoadActivity).showLoading()
            }
        }
        // Each element of the array is read as a file path; malformed JSON throws here, before any
        // upload starts.
        val jsonArray = JSONArray(jsonList)
        val length = jsonArray.length()
        val paths = ArrayList<String>()
        for (i in 0 until length) {
            paths.add(jsonArray.getString(i))
        }
        UploadManager.getInstance().uploadBatch(5, paths, object : UploadResultListener {
            override fun onResult(successUrl: List<String>?, failurePath: List<String>?) {
                // If any path failed, the page gets an empty array even when other paths
                // succeeded. For example, three paths with one failure send '[]'.
                if (failurePath != null && failurePath.isNotEmpty()) {
                    val js = "window.global.getUploadPhotoUrl('${JSONArray()}');"
                    webview.execJs(js)
                }
                if (context is BaseLoadActivity) {
                    MainHandler.handler.post {
                        (context as BaseLoadActivity).hideLoading()
                    }
                }
            }

            override fun uploadSuccess(urls: List<String>?) {
                if (context is BaseLoadActivity) {
                    MainHandler.handler.post {
                        (context as BaseLoadActivity).hideLoading()
                    }
                }
                // A null urls list is sent as an empty array.
                val jsonArray = JSONArray()
                urls?.forEach {
                    jsonArray.put(it)
                }
                val js = "window.global.getUploadPhotoUrl('${jsonArray}');"
                webview.execJs(js)
            }
        })
    }

    @JavascriptInterface
    fun getTopHeight() {
        MainHandler.handler.post {
            // The page is always given a top height of 0.
            val js = "window.global.topHeight(${0});"
            webview.execJs(js)
        }

    }

    @JavascriptInterface
    fun openCamera() {
        MainHandler.handler.post {
            if (context is Activity) {
                val activity = context as Activity
                // Permissions are requested only through BaseActivity.requestPermission; an
                // Activity of another type takes no action.
                val permsArr = arrayOf<String>(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                )
                if (activity is BaseActivity) {
                    activity.requestPermission(permsArr) {
                        // The result is used only when state is true and uri is non-null.
                        PhotoUtils.getBitmap(context as FragmentActivity) { uri, state, info ->
                            if (state && uri != null) {
                                // compress and encode the photo in the background, then hand it to the page
                                thread {
                                    // If the Uri cannot be turned into a file, the thread ends and
                                    // the page hears nothing.
                                    val fileFromUri = UriFileUtil.getFileFromUri(uri, activity)
                                    if (fileFromUri == null) {
                                        return@thread
                                    } else {
                                        val imgPath = fileFromUri.path
                                        val saveFile = CacheUtils.getSavePath(activity)
                                        val outputFile = CommonUtils.compressImage(
                                            imgPath,
                                            saveFile,
                                            80
                                        )
                                        val base64Data =
                                            ImageBase64Util.imageToBase64(outputFile.path)
                                        // The result is posted back to the handler before execJs
                                        // runs. imageId is the path of the compressed copy, not
                                        // the original file.
                                        MainHandler.handler.post {
                                            val jsonObject = JSONObject()
                                            /**
                                             * imageId: 图片本地路径
                                             * image:  base64
                                             */
                                            jsonObject.put("imageId", outputFile.path)
                                            jsonObject.put(
                                                "image",
                                                "data:image/jpg;base64,$base64Data"
                                            )
                                            val js =
                                                "window.global.getCameraPhoto('${jsonObject.toString()}');"
                                            webview.execJs(js)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun openWebView(url: String) {
        MainHandler.handler.post {
            if (context is Activity) {
                val activity = context as Activity?
                if (activity != null) {
                    CommonWebviewActivity.startMe(activity, url);
                }
            }
        }
    }

    @JavascriptInterface
    fun openPush() {
        MainHandler.handler.post {
            try {
                // Uses the top tracked activity rather than context, so it works even when context
                // is not an Activity.
                val tracker = ActivityTracker.Holder.INSTANCE
                CommonUtils.openNotificationSettings(tracker.topActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun getPushStates() {
        MainHandler.handler.post {
            try {
                val isEnable = CommonUtils.areNotificationsEnabled(context)
                // The boolean reaches the page as the string 'true' or 'false'.
                val js = "window.global.setPushStates('$isEnable');"
                webview.execJs(js)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        MainHandler.handler.post {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val content_url: Uri = Uri.parse(url)
                intent.data = content_url

                val tracker = ActivityTracker.Holder.INSTANCE
                // Started from the top tracked activity; a URL that no app can open throws, and
                // the catch below prints it.
                tracker.topActivity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JavascriptInterface
    fun webLog(key: String, value: String) {
        MainHandler.handler.post {
            if (context is Activity) {
                try {
                    val json = JSONObject(value)
                    // Missing keys become "", so StatEntity always receives non-null strings.
                    val label = json.optString("label") + ""
                    val action = json.optString("action") + ""
                    val refer = json.optString("refer") + ""
                    val extra = json.optString("extra") + ""
                    val extra1 = json.optString("extra1") + ""
                    val extra2 = json.optString("extra2") + ""

                    // key chooses the log entry passed to AliyunLogUtil, and value carries its
                    // fields.
                    AliyunLogUtil.addEntityLog(
                        key, StatEntity(action, label, refer, extra, extra1, extra2)
                    );
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JavascriptInterface
    fun finishPage() {
        // Finishes the activity directly, without posting to MainHandler.handler first.
        if (context is Activity) {
            val activity = context as Activity;
            activity.finish()
        }
    }

    @JavascriptInterface
    fun apiPost(api: String?, dataJsonStr: String) {

    }

    @JavascriptInterface
    fun openNativePage(url: String?, extra: String?) {
        MainHandler.handler.post {
            // extra is not used, and the router's result is ignored.
            DeepLinkRouter.handleNativePage(context, url);
        }
    }

    @JavascriptInterface
    fun dialogMessage(uid: String?) {
        MainHandler.handler.post {
            try {
                val activity = context;
                if (activity is Activity) {
                    if (!TextUtils.isEmpty(uid)) {
                        // A non-numeric uid makes toLong throw, and the catch below only prints
                        // it; "-1" is passed as the last argument.
                        UserCenterActivity.start(activity, uid!!.toLong(), "-1");
                    } else {
                        // An empty or null uid opens the IMCore pro conversation instead of a user
                        // page.
                        IMCore.getInstance().openProConversation(activity);
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
