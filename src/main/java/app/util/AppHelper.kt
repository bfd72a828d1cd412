/*
 * Bundles static Android helpers with an object that answers many callback interfaces at once. The
 * companion opens app-store pages, falling back to launching the store app itself. It also maps a
 * brand string to a store package, starts two in-app screens, classifies the active network, and
 * keeps the shared Application in AppState, finding it by reflection when none was set. Instances
 * send a device data report and a log payload through the ReportClient in sReportClient, which
 * must be assigned first. They also load a locally cached reward video and act as a Glide GIF
 * encoder and transcoder, while most other overrides return fixed answers or do nothing.
 */
package app.util

import activityhost.ActivityHost
import ad.reward.RewardAdWrapper
import adkit.AdLog
import adkit.NetworkState
import adload.AdCallback
import adcore.LoadFailure as AdLoadFailure
import adcore.LoadSuccess as AdLoadSuccess
import adload.RewardVideoSource
import adrepo.AdRepositories
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import api.ApiFailure
import api.ApiSuccess
import appstate.AppState
import arrays.ArraySlice
import binding.BindingSource
import com.bumptech.glide.util.ByteBufferUtil as ByteBuffers
import callback.NoArgCallback
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.hncj.android.ad.repository.localcache.AdLocalCache
import com.hncj.android.ad.repository.localcache.AdLoopPlayCache
import com.hncj.android.ad.repository.model.VideoBean
import com.meltezo.map.ui.main.activity.NearbyPoiActivity
import com.meltezo.map.ui.main.activity.TravelPrecautionsActivity
import common.NetworkUtils
import common.StringUtils
import com.bumptech.glide.load.Option.CacheKeyUpdater as DigestUpdater
import com.bumptech.glide.load.Options as EncodeOptions
import encode.FileEncoder
import com.bumptech.glide.load.engine.Resource
import enums.EnumInts
import events.EventSink
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import lifecycle.LifecycleProvider
import lifecycle.RequestTreeNode
import com.bumptech.glide.load.resource.bytes.BytesResource
import media.RetrieverInitializer
import org.json.JSONException
import org.json.JSONObject
import privacy.PrivacyHook
import report.ReportParams
import report.ReportResponse
import request.RequestHook
import rpc.ReportClient
import signals.LevelObserver
import toast.ToastUtils
import transcode.Transcoder
import ui.UiCallback
import ui.UiHost
import widget.ClearHandler
import work.Stoppable
import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.nio.Buffer
import java.security.MessageDigest
import java.util.HashMap
import kotlin.system.exitProcess

/**
 * One class implements all sixteen listed interfaces, so a single instance can be handed to any of
 * those APIs.
 */
class AppHelper() :
    Stoppable,
    LevelObserver,
    RewardVideoSource,
    EventSink,
    AdCallback,
    PrivacyHook,
    UiCallback,
    ClearHandler,
    DigestUpdater<Any>,
    RetrieverInitializer,
    FileEncoder,
    RequestHook,
    Lifecycle,
    LifecycleProvider,
    RequestTreeNode,
    Transcoder {

    /**
     * The three secondary constructors delegate to the empty one and keep none of their arguments,
     * so an instance behaves the same whichever constructor built it.
     */
    constructor(value: Int) : this()

    constructor(host: UiHost) : this()

    constructor(owner: ActivityHost, source: BindingSource) : this()

    companion object {

        @JvmField
        var sInstance: AppHelper? = null

        @JvmField
        var sSecondary: AppHelper? = null

        // fetchDataReport and collectLog dereference this with !!, so both throw
        // NullPointerException until it is assigned.
        @JvmField
        var sReportClient: ReportClient? = null

        @JvmField
        var sTertiary: AppHelper? = null

        /**
         * Open market.
         *
         * @param context the context
         * @param pName   the package name
         * @param mName   the market package name
         */
        @JvmStatic
        fun openMarket(context: Context, pName: String, mName: String) {
            try {
                // Delegates to startMarketIntent, which handles its own failures with a log line
                // and a toast.
                startMarketIntent(context, pName, mName)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                Toast.makeText(context, "跳转失败，请尝试进入应用商店下载应用", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Start market intent.
         *
         * @param context the context
         * @param pName   the package name
         * @param mName   the market package name
         */
        @JvmStatic
        fun startMarketIntent(
            context: Context,
            pName: String,
            mName: String
        ) {
            try {
                // Asks for the details page of pName, and setPackage restricts resolution to the
                // store mName so only that store can handle the intent.
                val uri = Uri.parse("market://details?id=$pName")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage(mName)
                // NEW_TASK lets a non-Activity context, such as the Application, start the
                // activity without the framework rejecting the call.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Log.e("MarketUtils", "要跳转的应用市场不存在!")
                // 无法打开详情页时，直接启动应用市场
                try {
                    // When the store has no details activity, the store's own launch intent is
                    // tried instead; if mName is not installed, getLaunchIntentForPackage gives
                    // null and nothing happens, with no toast.
                    val intent: Intent? = context.packageManager
                        .getLaunchIntentForPackage(mName)
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                } catch (e1: Exception) {
                    Log.e("MarketUtils", "其他错误：" + e1.message)
                    Toast.makeText(
                        context,
                        "跳转失败，请尝试进入应用商店下载应用",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Log.e("MarketUtils", "其他错误：" + e.message)
                Toast.makeText(
                    context,
                    "跳转失败，请尝试进入应用商店下载应用",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        @JvmStatic
        fun getApplication(): Application {
            // Returns the stored Application when one exists; otherwise it finds one by reflection
            // and passes it to setApplication, which stores it and registers AppState.callbacks,
            // so later calls take the fast path.
            val current = AppState.application
            if (current != null) {
                return current
            }
            //反射获取当前app
            val currentApplication =
                reflectApplication()
            setApplication(currentApplication)
            return currentApplication
        }

        @JvmStatic
        fun setApplication(mApplication: Application?) {
            // On the first store, the given Application, or one found by reflection when the
            // argument is null, is saved and gets AppState.callbacks registered on it.
            if (AppState.application == null) {
                if (mApplication == null) {
                    AppState.application = reflectApplication()
                } else {
                    AppState.application = mApplication
                }
                val current = AppState.application!!
                current.registerActivityLifecycleCallbacks(AppState.callbacks)
            } else if (mApplication != null) {
                // 应用实例类型变化时，把生命周期回调迁移到新实例上
                if (mApplication.javaClass != AppState.application!!.javaClass) {
                    val callbacks = AppState.callbacks
                    AppState.application!!.unregisterActivityLifecycleCallbacks(callbacks)
                    // The tracked activity list is emptied during the move; passing null, or an
                    // Application of the same class as the stored one, changes nothing.
                    callbacks.activities.clear()
                    AppState.application = mApplication
                    mApplication.registerActivityLifecycleCallbacks(callbacks)
                }
            }
        }

        @JvmStatic
        fun reflectApplication(): Application {
            try {
                // Reads the running process's Application through
                // ActivityThread.currentActivityThread().getApplication(), a framework class
                // reached only by reflection.
                val tClass: Class<*> = Class.forName("android.app.ActivityThread")
                val method: Method = tClass.getMethod(
                    "currentActivityThread"
                )
                val currentActivityThread: Any? = method.invoke(null)
                val app: Method = (tClass.getMethod(
                    "getApplication"
                ))
                val o: Any? = app.invoke(currentActivityThread)
                // A null result and each of the four caught reflection failures all end in
                // NullPointerException; other exceptions, such as a failed cast, propagate
                // unchanged.
                if (o == null) {
                    throw NullPointerException("u should init first")
                }
                return o as Application
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            throw NullPointerException("u should init first")
        }

        /**
         * Is package installed.
         *
         * @param context     the context
         * @param packageName the package name
         * @return `true`: yes
         * `false`: no
         */
        @JvmStatic
        fun isPackageInstalled(
            context: Context,
            packageName: String,
        ): Boolean {
            // An empty name returns false without asking PackageManager.
            if ("" == packageName || packageName.length <= 0)
                return false
            // getPackageInfo with flags 0 returns info for an installed package and throws
            // NameNotFoundException otherwise; that exception maps to null and so to false.
            return try {
                context.packageManager
                    .getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } != null
        }

        /**
         * Get the market package.
         *
         * @param brand the brand name
         * @return the market package
         */
        @JvmStatic
        fun getMarketPackage(brand: String): String {
            // Matching is exact and case-sensitive against upper-case brand strings; any other
            // value, including a lower-case spelling, returns the initial empty string.
            var marketPackageName = ""
            if ("HUAWEI" == brand) {
                marketPackageName = "com.huawei.appmarket"

            } else {

                if ("OPPO" == brand) {

                    // Two brands choose between two store packages by API level: SDK_INT at or
                    // above Q (API 29) takes the first package, older releases take the second.
                    marketPackageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        "com.heytap.market"
                    } else {

                        "com.oppo.market"
                    }

                } else {

                    if ("VIVO" == brand) {

                        marketPackageName = "com.bbk.appstore"
                    } else {

                        if ("XIAOMI" == brand) {

                            marketPackageName = "com.xiaomi.market"
                        } else {

                            if ("REDMI" == brand) {

                                marketPackageName = "com.xiaomi.market"
                            } else {

                                if ("LENOVO" == brand) {

                                    marketPackageName = "com.lenovo.leos.appstore"
                                } else {

                                    if ("360" == brand) {

                                        marketPackageName = "com.qihoo.appstore"
                                    } else {

                                        if ("MEIZU" == brand) {

                                            marketPackageName = "com.meizu.mstore"
                                        } else {

                                            if ("HONOR" == brand) {

                                                marketPackageName = "com.hihonor.appmarket"
                                            } else {

                                                if ("XIAOLAJIAO" == brand) {

                                                    marketPackageName = "com.zhuoyi.market"
                                                } else {

                                                    if ("ZTE" == brand) {

                                                        marketPackageName = "zte.com.market"
                                                    } else {

                                                        if ("NUBIA" == brand) {

                                                            marketPackageName = "com.nubia.neostore"
                                                        } else {

                                                            if ("ONEPLUS" == brand) {

                                                                marketPackageName =
                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                                        "com.heytap.market"
                                                                    } else {
                                                                        "com.oppo.market"
                                                                    }
                                                            } else {

                                                                if ("MEITU" == brand) {

                                                                    marketPackageName =
                                                                        "com.android.mobile.appstore"
                                                                } else {

                                                                    if ("SONY" == brand) {

                                                                        marketPackageName =
                                                                            "com.android.vending"
                                                                    } else {

                                                                        if ("GOOGLE" == brand) {

                                                                            marketPackageName =
                                                                                "com.android.vending"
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
                                }
                            }
                        }
                    }
                }
            }
            return marketPackageName
        }

        @JvmStatic
        fun openTravelPrecautions(
            activity: FragmentActivity,
            type: Int,
            title: String,
            group: Boolean
        ) {

            // The extra keys are plain strings, so the receiving screen must read exactly group,
            // page_type and title.
            val intent = Intent(activity, TravelPrecautionsActivity::class.java)
            intent.putExtra("group", group)
            intent.putExtra("page_type", type)
            intent.putExtra("title", title)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun openNearbyPoi(context: Context, typeNear: String) {

            val intent = Intent(context, NearbyPoiActivity::class.java)
            intent.putExtra("TYPE_NEAR", typeNear)
            context.startActivity(intent)
        }

        @JvmStatic
        fun getNetworkType(context: Context): Int {
            // Returns 1 for Wi-Fi and a matched value for mobile networks. Everything else gives
            // 16: no active network, other transports, an unmatched subtype or any exception.
            var netType = 16
            try {
                val info = NetworkUtils.getActiveNetworkInfo(context)
                if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) {
                    val subtype = info.subtype
                    // 按移动网络子类型匹配网络类型，未匹配时为 16
                    for (type in EnumInts.values(16)) {
                        // The first entry of EnumInts.values(16) whose mobileSubtype equals the
                        // reported subtype wins, so the order of that list decides which value is
                        // returned.
                        if (EnumInts.mobileSubtype(type) == subtype) {
                            netType = type
                            break
                        }
                    }
                    return netType
                }
                if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    return 1
                }
            } catch (e: Exception) {
            }
            return 16
        }
    }

    /**
     * 上报设备数据，并等待上报结果
     */
    @Throws(InterruptedException::class)
    fun fetchDataReport(p: ReportParams): ReportResponse? {
        //组装请求
        val dataReportRequest = DataReportRequest()
        // Copies the caller's fields into the request; bizType is always "1", and bizData carries
        // exactly four keys: apdid, apdidToken, umidToken and dynamicKey.
        dataReportRequest.os = p.os
        dataReportRequest.rpcVersion = p.rpcVersion
        dataReportRequest.bizType = "1"
        val bizData = HashMap<String, String>()
        dataReportRequest.bizData = bizData
        //bizData
        bizData["apdid"] = p.apdid
        dataReportRequest.bizData["apdidToken"] = p.apdidToken
        dataReportRequest.bizData["umidToken"] = p.umidToken
        dataReportRequest.bizData["dynamicKey"] = p.dynamicKey
        dataReportRequest.deviceData = p.deviceData as Map<String, String>?
        val client = sReportClient!!
        // Throws NullPointerException if sReportClient was never set. With no reportService,
        // nothing is sent and no waiting happens before ReportClient.lastResult is read.
        val reportService = client.reportService
        var response: ReportResponse? = null
        if (reportService != null) {
            // Cleared before the worker thread starts, so a value left by an earlier call does not
            // end the wait below; the loop stops as soon as it becomes non-null.
            ReportClient.lastResult = null
            Thread { client.report(dataReportRequest) }.start()
            // 最多等待 300 秒，每 50 毫秒检查一次结果
            var remaining = 300000
            // Blocks the calling thread: remaining starts at 300000 and drops by 50, so the loop
            // sleeps at most 6001 times, about 300 seconds, and must not run on the main thread.
            while (ReportClient.lastResult == null && remaining >= 0) {
                Thread.sleep(50L)
                remaining -= 50
            }
        }
        val reportSync: DataReportResult? = ReportClient.lastResult
        // Defaults are success false with empty resultCode and apseDegrade; this object is
        // returned only when a result arrived, since a null result makes the method return null.
        val result = ReportResponse()
        result.success = false
        result.resultCode = ""
        result.apseDegrade = ""
        if (reportSync != null) {
            result.success = reportSync.success
            result.resultCode = reportSync.resultCode
            val resultData = reportSync.resultData
            if (resultData != null) {
                result.apdid = resultData["apdid"]
                result.apdidToken = resultData["apdidToken"]
                result.dynamicKey = resultData["dynamicKey"]
                result.timeInterval = resultData["timeInterval"]
                result.webrtcUrl = resultData["webrtcUrl"]
                result.drmSwitch = ""
                // drmSwitch is split by position. For "101", switchFirst is "1" from index 0 and
                // switchThird is "1" from index 2. A two-character value sets only switchFirst, a
                // blank one sets neither, and result.drmSwitch itself stays empty.
                val drmSwitch: String? = resultData["drmSwitch"]
                if (StringUtils.isNotBlank(drmSwitch)) {
                    if (drmSwitch!!.length > 0) {
                        result.switchFirst = "" + drmSwitch[0]
                    }
                    if (drmSwitch.length >= 3) {
                        result.switchThird = "" + drmSwitch[2]
                    }
                }
                // apse_degrade is copied only when the key exists, so an absent key keeps the
                // empty default rather than null.
                if (resultData.containsKey("apse_degrade")) {
                    result.apseDegrade = resultData["apse_degrade"]
                }
            }
            response = result
        }
        return response
    }

    @Throws(JSONException::class)
    fun collectLog(content: String): Boolean {
        // Requires sReportClient. Returns false for blank content, a missing bugTrackService, an
        // exception from logCollect (swallowed) or a blank response; otherwise the response's
        // success field decides.
        val client = sReportClient!!
        var success = false
        if (!StringUtils.isBlank(content)) {
            val service = client.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    response = service.logCollect(StringUtils.toPayload(content))
                } catch (e: Throwable) {
                }
                if (!StringUtils.isBlank(response)) {
                    // Invalid JSON or a missing success key throws JSONException to the caller,
                    // and a non-Boolean success value fails the cast.
                    success = JSONObject(response).get("success") as Boolean
                }
            }
        }
        return success
    }

    override suspend fun loadRewardVideo(activity: Activity): Any {
        // Checks run in order and each returns early. No network shows a toast and gives code -99;
        // next, the local loop-play cache can veto with code 200; only then is a random local
        // reward video requested.
        if (!NetworkState.isAvailable()) {
            ToastUtils.show(activity, "当前网络状态不佳")
            return AdLoadFailure(-99, "当前网络状态不佳")
        }
        if (!AdLoopPlayCache.canLoadLocalReward()) {
            AdLog.log("CJAdSdk.AdLoad.Feed", "local reward video can not load this time. skip.")
            return AdLoadFailure(
                200,
                "local reward ad can not load this time. skip.",
            )
        }
        AdLog.log("CJAdSdk.AdLoad.Feed", "start to local random reward video.")
        // ApiSuccess must carry a VideoBean, which is wrapped in RewardAdWrapper; ApiFailure
        // becomes code -5 with the error's message; any other result type throws
        // IllegalStateException.
        return when (val result = AdRepositories.localAd()
            .loadRandomRewardVideo()) {
            is ApiSuccess<*> -> {
                AdLog.log("CJAdSdk.AdLoad.Feed", "local random reward video load success.")
                AdLoadSuccess(
                    RewardAdWrapper(
                        result.data as VideoBean,
                    )
                )
            }
            is ApiFailure -> {
                AdLoadFailure(-5, result.error.message)
            }
            else -> {
                throw IllegalStateException("should not reached.")
            }
        }
    }

    /**
     * Writes no bytes into the digest, so this option contributes nothing to a cache key.
     */
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {}

    /**
     * clear, shutdown, setLevel and accept have empty bodies, so calling them has no effect.
     */
    override fun clear() {
    }

    override fun shutdown() {
    }

    override fun setLevel(level: Int) {}

    override fun accept(value: Any?) {}
    override fun removeListener(listener: LifecycleListener) {}
    /**
     * A newly added listener gets onStart at once. removeListener keeps no list, and this class
     * never calls onStop or onDestroy.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * The consent flag is stored before the callback runs, so code inside the callback already
     * sees privacy as agreed.
     */
    override fun onPrivacyAgreed(callback: NoArgCallback) {
        AdLocalCache.setPrivacyAgree(true)
        callback.invoke()
    }

    override fun showMessage(msg: String) {
        ToastUtils.show(msg)
    }

    override fun initialize(
        out: MediaMetadataRetriever,
        parcelable: Any?
    ) {
        // parcelable must be a ParcelFileDescriptor; anything else, or null, fails the cast before
        // setDataSource runs.
        out.setDataSource((parcelable as ParcelFileDescriptor).fileDescriptor)
    }

    override fun exitApp() {
        // Ends the process at once with status 0, so no activity or service lifecycle callbacks
        // run.
        exitProcess(0)
    }

    override fun getStrategy(options: EncodeOptions): Int {
        // Returns 1 whatever the options hold.
        return 1
    }

    override fun encode(drawable: Any?, file: File, m: EncodeOptions): Boolean {
        // drawable must be a Glide Resource wrapping a GifDrawable; other inputs throw
        // ClassCastException, which is not caught here.
        val gifDrawable = (drawable as Resource<*>).get() as GifDrawable
        try {
            // A read-only duplicate has its own position, so writing the file does not move the
            // drawable's buffer.
            ByteBuffers.toFile(
                gifDrawable.buffer.asReadOnlyBuffer(),
                file
            )
            return true
        } catch (e: IOException) {
            // Write failures return false; the warning is logged only when the GifEncoder tag
            // allows WARN.
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return false
    }

    override fun transcode(resource: Resource<*>, receiver: EncodeOptions): Resource<*> {
        // Turns a GifDrawable resource into a BytesResource holding its raw GIF bytes; the options
        // are not read.
        val gifIntrinsics = resource.get() as GifDrawable
        val buffer = gifIntrinsics.buffer.asReadOnlyBuffer()
        // 可直接使用底层数组时不复制，否则拷贝出字节
        val slice: ArraySlice?
        if (!buffer.isReadOnly && buffer.hasArray()) {
            slice = ArraySlice()
            slice.data = buffer.array()
            slice.offset = buffer.arrayOffset()
            slice.limit = buffer.limit()
        } else {
            slice = null
        }
        val bytes: ByteArray
        if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
            bytes = buffer.array()
        } else {
            // The copy reads from position 0 up to limit into a new array; a 4096-byte limit, for
            // example, gives a 4096-byte array, and the drawable's own buffer position is left
            // untouched.
            val copy = buffer.asReadOnlyBuffer()
            // Setting the position through the Buffer type binds to Buffer.position, present on
            // every Java runtime, instead of the covariant ByteBuffer override that some runtimes
            // lack.
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        val bufferImagePayload = BytesResource(bytes)

        return bufferImagePayload
    }


}
