/*
 * Sets up the app one process at a time. attachBaseContext runs first: it resolves the current
 * process name and sets AppConstants.versionCode to 1, 2 or 3 when that name equals the package
 * name, the package plus ":core", or the package plus ":stat". onCreate initializes the NIM SDK in
 * every process. Then, only when the process name equals the package name or versionCode is 1, it
 * publishes instance and wires up login, activity tracking, the gold and box managers and the
 * RxJava error handler. onTerminate undoes part of that setup in the main process.
 * handlePendingAction consumes one stored action and parameter once a MainActivity is available,
 * and the memory callbacks forward to Fresco.
 */
package com.solrilix.dralerel

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import androidx.startup.AppInitializer
import app.common.NotNullVar
import app.common.lifecycle.ActivityTracker
import app.common.util.CommonUtils
import app.config.AppConstants
import app.im.convert.MessageConverter
import app.login.GlobalLoginStatus
import app.login.LoginManager
import app.login.thirdparty.ThirdPartyLoginManager
import app.notification.ActivityStackManager
import app.notification.CallNotificationManager
import com.solrilix.dralerel.fcm.model.CallNotificationData
import app.splash.ErrorConsumer
import app.task.gold.GoldViewManager
import app.task.ui.GoldDiamondManager
import mine.view.widget.ActivityBoxRegistry
import app.util2.ProcessNameHolder
import app.util2.UriFileUtil
import com.solrilix.dralerel.ghost.ui.GroupChatActivity
import com.solrilix.dralerel.ghost.ui.GroupMainActivity
import com.solrilix.dralerel.main.ui.MainActivity
import com.solrilix.dralerel.startup.SdkInitializer
import com.solrilix.dralerel.task.NewTaskPageActivity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.facebook.common.memory.MemoryTrimType
import com.facebook.drawee.backends.pipeline.Fresco
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.util.NIMUtil
import common.memory.MemoryTrimRegistry
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Random

class DralerelApplication : Application() {
    var isRestored = false
    /**
     * Read by handlePendingAction and reset there to an empty string; a null or empty value means
     * nothing is pending.
     */
    var pendingAction: String? = ""
    var pendingParam: String? = ""

    /**
     * Mirrors versionCode == 1 as set by attachBaseContext; onTerminate's teardown runs only when
     * it is true.
     */
    var isMainProcess = false
    var lastEventTime = -1L
    var startTime = -1L
    var lastRecommendTime = 0L

    /**
     * Synchronized on the application, so two callers cannot both run the same action before it is
     * cleared. Failures in the wrapped branches are printed and swallowed: a non-numeric "user"
     * param makes toLong throw NumberFormatException, and a null param makes !! throw, and both
     * are caught. The "room" branch has no try, so an exception there escapes before the reset
     * below.
     */
    @Synchronized
    fun handlePendingAction(activity: MainActivity) {
        if (TextUtils.isEmpty(pendingAction)) return
        when (pendingAction) {
            "user" -> try {
                UserCenterActivity.start(activity,pendingParam!!.toLong(),"h5jumpapp")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            "teamChat" -> try {
                GroupChatActivity.start(pendingParam!!, 3,activity)
            } catch (e:java.lang.Exception) {
                e.printStackTrace()
            }

            "room" -> GroupMainActivity.start(activity)

            "quickwithdrawal" -> try {
                NewTaskPageActivity.launch(activity)
            } catch (e:java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Reached after any branch that returns normally, unknown actions included, so a handled
        // or unrecognised action is not replayed on the next call.
        pendingAction = ""
        pendingParam = ""
    }

    /**
     * Runs before onCreate, so versionCode is settled by the time onCreate reads it. For a package
     * named a.b, the three names become "a.b", "a.b:core" and "a.b:stat", and they are compared
     * with the process name further down.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppConstants.prefsName = base.packageName

        AppConstants.tokenKey = AppConstants.prefsName + ":core"

        AppConstants.domainUrl = AppConstants.prefsName + ":stat"

        // Resolve the current process name once: ActivityThread, then running processes, then /proc cmdline
        if (TextUtils.isEmpty(ProcessNameHolder.processName)) {
            val context = base.applicationContext
            val myPid = Process.myPid()
            val sb = StringBuilder()

            var processName: String? = null
            try {
                // First source: ActivityThread.currentProcessName called through reflection. A
                // failure is only noted in sb and leaves processName null.
                processName = CommonUtils.invokeStaticMethod(
                    "android.app.ActivityThread", "currentProcessName", null
                ) as String?
            } catch (throwable: Throwable) {
                try {
                    sb.append(" methods = ").append(Class.forName("android.app.ActivityThread").declaredMethods)
                } catch (e: ClassNotFoundException) {
                }
            }
            if (TextUtils.isEmpty(processName)) {
                // Second source: the running-process entry whose pid matches this process. A null
                // manager or a null list skips this step.
                val am = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager?
                var processInfo: ActivityManager.RunningAppProcessInfo? = null
                var runningAppProcessInfoList: List<ActivityManager.RunningAppProcessInfo?>? = null
                if (am != null) {
                    runningAppProcessInfoList = am.runningAppProcesses
                    if (runningAppProcessInfoList != null) {
                        for (aRunningAppProcessInfoList in runningAppProcessInfoList) {
                            if (aRunningAppProcessInfoList != null && aRunningAppProcessInfoList.pid == myPid) {
                                processInfo = aRunningAppProcessInfoList
                                break
                            }
                        }
                    }
                    if (processInfo != null) {
                        processName = processInfo.processName
                    }
                }
                if (TextUtils.isEmpty(processName)) {
                    sb.append(" runningAppProcessInfo = ").append(runningAppProcessInfoList)
                    val procCmdline: String = java.lang.StringBuilder().append("/proc/").append(myPid).append(
                        "/cmdline"
                    ).toString()
                    // Third source: the raw /proc/<pid>/cmdline bytes, where the process name is
                    // followed by a NUL byte.
                    val cmdlineBytes: ByteArray = UriFileUtil.readBytes(java.io.File(procCmdline))
                    // Cut the name at the first byte that is not a letter, digit, '.' or ':'
                    var i = 0
                    // For the bytes of "a.b:core" followed by a NUL, i moves past the eight
                    // allowed bytes and stops at index 8, so the substring below is "a.b:core". If
                    // the first byte is not allowed, i stays 0 and the name is empty.
                    while (i < cmdlineBytes.size) {
                        if (cmdlineBytes[i] >= 'a'.code.toByte() && cmdlineBytes[i] <= 'z'.code.toByte() || cmdlineBytes[i] >= 'A'.code.toByte() && cmdlineBytes[i] <= 'Z'.code.toByte() || cmdlineBytes[i] >= '0'.code.toByte() && cmdlineBytes[i] <= '9'.code.toByte() || cmdlineBytes[i] == '.'.code.toByte() || cmdlineBytes[i] == ':'.code.toByte()) {
                            i++
                            continue
                        } else {
                            cmdlineBytes[i] = 0
                        }
                        break
                    }
                    try {
                        // Every byte before i is ASCII, so character index i in the decoded string
                        // matches byte index i.
                        processName = String(cmdlineBytes).substring(0, i)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // If the name is still empty, the bytes are only Base64-encoded into sb, and
                    // processName stays empty.
                    if (TextUtils.isEmpty(processName)) {
                        try {
                            sb.append(" cmdlineBase64 = ")
                            val cmdlineBaseBytes: ByteArray = UriFileUtil.readBytes(
                                java.io.File(
                                    java.lang.StringBuilder().append("/proc/").append(myPid).append("/cmdline").toString()
                                )
                            )
                            val cmdlineBase: String = Base64.encodeToString(cmdlineBaseBytes, Base64.DEFAULT)
                            sb.append(cmdlineBase)
                        } catch (e: Throwable) {
                        }
                    }
                }
            }
            // Cached even when null or empty; in that case the emptiness check above repeats the
            // lookup on a later call.
            ProcessNameHolder.processName = processName
        }
        val processName = ProcessNameHolder.processName
        // Example: in process "a.b:core" only the second test matches, so versionCode becomes 2. A
        // name that matches none of the three leaves versionCode as it was.
        if (AppConstants.prefsName == processName) {
            AppConstants.versionCode = 1
        } else if (AppConstants.tokenKey == processName) {
            AppConstants.versionCode = 2
        } else if (AppConstants.domainUrl == processName) {
            AppConstants.versionCode = 3
        }
    }

    override fun onCreate() {
        super.onCreate()
        isMainProcess = AppConstants.versionCode == 1
        startTime = System.currentTimeMillis()
        MessageConverter.maxRetryCount

        val options = SDKOptions()
        options.preloadAttach = true
        options.asyncInitSDK = true
        options.checkManifestConfig = false
        options.notifyStickTopSession = true
        options.sessionReadAck = true
        options.disableAwake = true

        // externalCacheDir is null when external storage is unavailable; sdkStorageRootPath is
        // then left unset.
        val sdkPath = externalCacheDir
        if (sdkPath != null && sdkPath.exists()) {
            sdkPath.path
            options.sdkStorageRootPath = sdkPath.path
        }
        // Runs in every process, before the main-process check below.
        NIMClient.init(this, null, options)
        // nextInt(5) gives 0 to 4, and % 3 maps these to 0, 1, 2, 0, 1, so the count is 3, 4, 5, 3
        // or 4. For example, 4 gives 4 % 3 = 1 and a count of 4. The values 3 and 4 are twice as
        // likely as 5.
        if(NIMUtil.isMainProcess(this)) MessageConverter.maxRetryCount = (Random().nextInt(5) % 3 + 3)

        var processName = ""
        try {
            val file = File("/proc/" + Process.myPid() + "/" + "cmdline")
            val bufferedReader = BufferedReader(FileReader(file))
            // Trimming with it <= ' ' also strips NUL characters, which removes the terminator
            // after the cmdline name. An empty file makes readLine return null, the call throws
            // NullPointerException, and processName stays empty.
            processName = bufferedReader.readLine().trim { it <= ' ' }
            bufferedReader.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fallbacks, each tried only while the name is still empty: first the ActivityManager
        // entry for this pid, then reflection through the context's mLoadedApk and its
        // mActivityThread. Every failure is swallowed and leaves the name empty.
        if (TextUtils.isEmpty(processName)) {
            try {
                val myPid: Int = Process.myPid()
                val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager?
                if (activityManager != null) {
                    val appProcessList = activityManager.runningAppProcesses
                    if (appProcessList != null && appProcessList.size != 0) {
                        for (appProcess in appProcessList) {
                            if (appProcess.pid == myPid) {
                                val inner = appProcess.processName
                                if (inner != null) {
                                    processName = inner
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (ex1: Exception) {
            }
            if (TextUtils.isEmpty(processName)) {
                try {
                    val context: Context = applicationContext
                    val loadedApkField = context.javaClass.getField("mLoadedApk")
                    loadedApkField.isAccessible = true
                    val loadedApk = loadedApkField[context]
                    val activityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
                    activityThreadField.isAccessible = true
                    val activityThread = activityThreadField[loadedApk]
                    val getProcessName = activityThread.javaClass.getDeclaredMethod("getProcessName")
                    processName = getProcessName.invoke(activityThread) as String
                } catch (ex2: Exception) {
                    ex2.printStackTrace()
                }
            }
        }
        // Only the process named after the package runs the setup below; other processes skip
        // login and tracking.
        // attachBaseContext's verdict counts too: on a JVM host (Robolectric) /proc holds the JVM's
        // command line, not the app's process name.
        val first = TextUtils.equals(processName, packageName) || isMainProcess
        // instance is assigned only in this branch, so it is set only in processes that pass the
        // test above.
        if (first) {
            instance = this
            val context: Context? = applicationContext
            // Runs SdkInitializer directly through androidx.startup, before the login wiring
            // below.
            AppInitializer.getInstance(this).initializeComponent(SdkInitializer::class.java)
            val mLoginManager = LoginManager.getInstance()
            val globalLoginStatus = GlobalLoginStatus()
            if (context == null) {
                throw RuntimeException("context is null")
            }
            ThirdPartyLoginManager.getInstance().context = context
            // GlobalLoginStatus becomes the manager's listener; onTerminate sets the listener back
            // to null.
            mLoginManager.listener = globalLoginStatus
            LoginManager.getInstance().cachedLoginResp
            // onTerminate unregisters this same Holder.instance, so both calls must receive the
            // one object.
            registerActivityLifecycleCallbacks(ActivityTracker.Holder.instance)

            GoldDiamondManager.getInstance()
            // Registers for activity starts, adding the hidden first-recharge box to the main screens
            ActivityBoxRegistry.getInstance()
            // Registers for activity starts too, adding the floating gold view to the main screens
            GoldViewManager.getInstance()

            // RxJava sends errors it cannot deliver to any subscriber to this handler, instead of
            // to the thread's uncaught-exception handler.
            RxJavaPlugins.setErrorHandler(ErrorConsumer.instance)

        }
    }

    /**
     * hasBeenInitialized keeps processes where Fresco was never initialized from touching the
     * image pipeline.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline()?.clearMemoryCaches()
        }
    }

    /**
     * The level is ignored: every trim level maps to the same low-severity background trim type.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (Fresco.hasBeenInitialized()) {
            MemoryTrimRegistry.getInstance().onMemoryTrim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackgroundLowSeverity)
        }
    }

    /**
     * Android calls onTerminate only in emulated process environments, not on production devices,
     * so this teardown rarely runs. It undoes only the main-process setup from onCreate.
     */
    override fun onTerminate() {
        if (isMainProcess) {
            LoginManager.getInstance().listener = null
            // Takes down a call notification that is still showing.
            CallNotificationManager.getInstance().showCallNotification(CallNotificationData.invitationModel, 0)
            val activityStackManager = ActivityStackManager.getInstance()
            // Clears while holding the manager's monitor, which orders the clear against other
            // code that synchronizes on the same object.
            synchronized(activityStackManager) {
                activityStackManager.clearAll()
            }
            unregisterActivityLifecycleCallbacks(ActivityTracker.Holder.instance)
            DralerelAgoraManager.getInstance().onDestroy()
        }
        super.onTerminate()
    }

    companion object {
        /**
         * Delegated to NotNullVar; assigned only in onCreate's main-process branch.
         */
        var instance: DralerelApplication by NotNullVar()
        // Java callers reach the companion as DralerelApplication.companion.
        @JvmField val companion = this
    }
}
