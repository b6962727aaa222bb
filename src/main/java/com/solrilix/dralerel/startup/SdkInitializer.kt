/*
 * Runs through androidx App Startup to set up the app's libraries in a fixed order. MMKV storage
 * comes first, then a Fresco image pipeline sized from the device memory class, SVGA parsing and
 * caching, an HTTP response cache and default-font view inflation. After that come the app HTTP
 * client, Amplify auth and storage, Agora and Adjust keyed from manifest meta-data, and finally
 * file logging. Every step runs synchronously on the calling thread, except the tick task, which
 * is posted to the main looper. Only the Amplify setup and the debug-flag lookup catch their
 * failures.
 */
package com.solrilix.dralerel.startup

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.HttpResponseCache
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.startup.Initializer

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.amigo.together.pw.R
import com.amplifyframework.AmplifyException
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.solrilix.base.network.DraleRelHttp
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.tencent.mmkv.MMKV

import app.core.base.util.MmkvLoader
import app.util2.MmkvStore
import app.core.base.util.HeatTickTask
import app.util2.Logger
import app.common.session.AuthTimingInterceptor

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.disk.NoOpDiskTrimmableRegistry
import com.facebook.common.internal.Suppliers
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory
import com.facebook.imagepipeline.cache.MemoryCacheParams
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.listener.RequestLoggingListener

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.io.File
import java.lang.reflect.InvocationTargetException
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.math.min

import okhttp3.OkHttpClient

/**
 * All the work happens in create; it returns Unit, so other initializers get no component from it.
 */
class SdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val loader = MmkvLoader(context)
        // MMKV must be initialized before defaultMMKV can be obtained, so the shared store is
        // filled only after this call; the loader is handed to MMKV as its library loader.
        MMKV.initialize(context, loader)
        //global mmkv
        MmkvStore.mmkv = MMKV.defaultMMKV()
        val maxMemory: Int
        // The memory class is the per-app heap limit in megabytes, turned into bytes here; for
        // example, a class of 256 gives 268435456.
        maxMemory = ((context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass) * 1024 * 1024
        val MEMORY_CACHE_SIZE = min(maxMemory, Int.MAX_VALUE)
        var maxCacheSize = MEMORY_CACHE_SIZE
        // Small heaps get a fixed cache: below 32 MB it is 4 MB, below 64 MB it is 6 MB, and
        // otherwise it is a quarter of the heap, so a 256 MB heap gives 64 MB.
        if (MEMORY_CACHE_SIZE < (32*1024*1024)) {
            maxCacheSize = (4*1024*1024)
        } else if (MEMORY_CACHE_SIZE < (64*1024*1024)) {
            maxCacheSize = (6*1024*1024)
        } else {
            maxCacheSize /= 4
        }
        // Fresco reads these as max cache bytes, max 64 entries, eviction-queue bytes, 32
        // eviction-queue entries and largest single entry; with a 64 MB cache, both the queue and
        // the largest entry are 32 MB.
        val memoryCacheParams = MemoryCacheParams (
            maxCacheSize,
            64,
            maxCacheSize / 2,
            32,
            maxCacheSize / 2

        )
        // Fresco takes bitmap cache params through a supplier, so the fixed params are wrapped in
        // one.
        val bitmapPool = Suppliers.of(memoryCacheParams)
        val cacheKeyFactory = DefaultCacheKeyFactory.getInstance()
        // diskMainCache; externalCacheDir can be null when external storage is unavailable. It is
        // read as externalCacheDirs[0] (the same directory, typed as a Java platform value) so a
        // null one still reaches Fresco as it is.
        val diskMainCache = DiskCacheConfig.newBuilder(context)
            .setBaseDirectoryPathSupplier(Suppliers.of(context.externalCacheDirs[0]))
            .setBaseDirectoryName("imageCache")
            .setMaxCacheSize((100 * 1024 * 1024).toLong())
            .setMaxCacheSizeOnLowDiskSpace((10 * 1024 * 1024).toLong())
            .setMaxCacheSizeOnVeryLowDiskSpace((5 * 1024 * 1024).toLong())
            .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
            .build()
        // RequestLoggingListener logs each image request's progress through the pipeline.
        val setRequestListeners: MutableSet<RequestListener> = HashSet()
        setRequestListeners.add(RequestLoggingListener())
        //OkHttp
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(3000, TimeUnit.MILLISECONDS)
            .writeTimeout(3000, TimeUnit.MILLISECONDS)
            .connectTimeout(3000, TimeUnit.MILLISECONDS)
            .build()
        // Images are fetched through the OkHttp client above, whose 3-second timeouts end slow
        // loads early; network images may be resized, rotated and downsampled, and bitmaps decode
        // as RGB_565, two bytes per pixel with no alpha.
        val imagePipelineConfig = ImagePipelineConfig.newBuilder(context)
            .setNetworkFetcher(OkHttpNetworkFetcher(okHttpClient))
            .setBitmapMemoryCacheParamsSupplier(bitmapPool)
            .setCacheKeyFactory(cacheKeyFactory)
            .setMainDiskCacheConfig(diskMainCache)
            .setResizeAndRotateEnabledForNetwork(true)
            .setDownsampleEnabled(true)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setRequestListeners(setRequestListeners)
            .build()
        //Initialize Fresco: a second initialization only logs a warning; native code is used, the
        // pipeline config is installed, then the drawee supplier is handed to SimpleDraweeView.
        Fresco.initialize(context, imagePipelineConfig)

        // svga parser context
        val svgaContext = context.applicationContext
        // The shared parser and the default cache get the application context, while the file
        // cache gets the context passed in.
        SVGAParser.shareParser().init(svgaContext)
        // svga cache
        SVGACache.onCreate(svgaContext, SVGACache.Type.DEFAULT)
        // svg file
        SVGACache.onCreate(context, SVGACache.Type.FILE)
        // http cache
        val httpCacheDir = File(context.cacheDir, "http")
        val httpCacheSize = (128 * 1024 * 1024).toLong()
        // Installs a 128 MB cache under cacheDir/http for HttpURLConnection responses; an
        // IOException from install is not caught here.
        HttpResponseCache.install(httpCacheDir, httpCacheSize)
        // Calligraphy through ViewPump gives inflated text views the bundled medium font by
        // default and lets layouts choose another one through the fontPath attribute.
        ViewPump.init(ViewPump.builder().addInterceptor(
            CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/Montserrat-Medium.otf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            )
        ).build())
        // Sets up the app's shared HTTP client with its auth timing interceptor and base address.
        DraleRelHttp.getInstance().globalInit(AuthTimingInterceptor(), "https://api.backend.example" , false);
        // Plugins must be added before configure; an AmplifyException from any of these calls is
        // only logged, so the Agora, Adjust and logging setup below still runs.
        try {
            Amplify.addPlugin(AWSCognitoAuthPlugin())
            Amplify.addPlugin(AWSS3StoragePlugin())
            val amplifyConfig =
                AmplifyConfiguration.builder(context.applicationContext).devMenuEnabled(false)
                    .build()
            Amplify.configure(amplifyConfig, context.applicationContext)
        } catch (e: AmplifyException) {
            Log.e("SdkInitializer", "Amplify setup failed", e)
        }
        // The Agora id is read from the manifest meta-data key agora_id; a missing key yields
        // null, which is passed on as is.
        val apiKey: String? =
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("agora_id")
        DralerelAgoraManager.getInstance().init(context, apiKey)

        val appToken: String? =
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData.getString("adjust_app_id")
        // Adjust is keyed by the adjust_app_id meta-data and runs in the production environment
        // with verbose logging, sending events while the app is in the background.
        val config = AdjustConfig(context.applicationContext, appToken, AdjustConfig.ENVIRONMENT_PRODUCTION);
        config.setLogLevel(LogLevel.VERBOSE)
        config.setSendInBackground(true)
        Adjust.onCreate(config)

        val applicationContext = context.applicationContext
        // The log file sits at golemoLog/dralerel_log.txt under the external storage root; only
        // its path is set here and nothing is created.
        val log_File = Environment.getExternalStorageDirectory().toString() + "/golemoLog"
        val log_File_name = "/dralerel_log.txt"
        Logger.logFile = File(log_File + log_File_name)
        // HeatTickTask runs on the main thread about 2000 ms after this point.
        Handler(Looper.getMainLooper()).postDelayed(HeatTickTask(), 2000)
        val debugContext = applicationContext.applicationContext
        // The app counts as debug when its package is flagged debuggable; any failure in the
        // lookup is printed and treated as a release build.
        val isDebug = try {
            (debugContext.applicationContext.packageManager
                .getPackageInfo(debugContext.applicationContext.packageName, 0).applicationInfo!!.flags
                    and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        Logger.logcatEnabled.set(isDebug)
        // File logging follows logcat logging, but forceEnabled can also turn it on in release
        // builds.
        Logger.fileLogEnabled.set(Logger.logcatEnabled.get() || Logger.forceEnabled.get())

        val absolutePath = Logger.logFile.absolutePath

        // Delete the log file once it is larger than 50M
        if ((if (absolutePath == null) 0L else File(absolutePath).length()) > 50 * 1024 * 1024) {
            // The threshold is 52428800 bytes; the file is deleted only when it is a regular file,
            // so a directory at that path stays.
            val path = Logger.logFile.absolutePath ?: ""
            if (!TextUtils.isEmpty(path)) {
                val file = File(path)
                if (file.isFile && file.exists()) {
                    file.delete()
                }
            }
        }
    }

    /**
     * No other initializers are required to run before this one.
     */
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()
}
