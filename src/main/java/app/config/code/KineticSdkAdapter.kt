package app.config.code

import android.app.Activity
import android.app.Application
import android.content.Context
import app.ads.api.AdCallback
import app.ads.api.AdChecker
import app.ads.api.AdManager
import app.debug.support.DebugMarker
import app.live.once.DistinctLiveData
import app.base.common.core.util.log.Logger
import ad.nativead.view.AdEventLogger
import app.sdk.init.SdkInitializer
import ad.loader2.AdLoader
import ad.loader2.Snack.ConfigEvents
import app.core.io.FileUtils
import app.core.sdk.kinetic.config.ConfigManager
import app.core.sdk.kinetic.config.InitConfig
import app.core.sdk.kinetic.config.KineticSdk
import app.core.sdk.kinetic.settings.SdkSwitches
import app.core.sdk.view.dialog.RecycledConfirmDialogFragment
import text.codec.StringCodec
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import java.util.concurrent.atomic.AtomicBoolean
import app.runtime.text.codec.TextCodec

/**
 * Adapter that exposes Kinetic SDK (vimedia) information through [AdManager].
 *
 * **Init contract:**
 * - Call `init(context)` once at process start; later calls are ignored.
 */
class KineticSdkAdapter : AdManager {

    val isInitialized = AtomicBoolean(false)

    /** Checker returned by [getChecker]. */
    val cfg = ConfigCodeChecker()

    /** Buy channel reported by the SDK (empty if unknown). */
    var purchase_channel = ""

    /** Secondary buy channel reported by the SDK (empty if unknown). */
    var purchase_channel2 = ""

    /**
     * Whether a usable buy channel was reported.
     * Consumers can observe this value.
     */
    val match_ad_channel = DistinctLiveData<Boolean>(false)

    companion object {
        init {
            // Touches the string decoder when the class is loaded
            StringCodec.decode(byteArrayOf(), 224)
        }
    }

    /**
     * Start the Kinetic SDK once.
     *
     * @param context any context; its application context is used to install the SDK
     */
    override fun init(context: Context) {
        if (!isInitialized.compareAndSet(false, true)) return

        // 1) Install the SDK on the application
        val initializer = SdkInitializer.getInstance()
        initializer.init(context.applicationContext as Application)

        // 2) Set global ADParam callback
        ADManager.getInstance().setADParamCallback(AdEventLogger())

        // 3) Listen for config results, replaying those already loaded
        val manager = ConfigManager.getInstance()
        val configListener = initializer.ConfigListener()
        manager.configListeners.add(configListener)
        if (manager.adConfig != null) {
            configListener.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        }
        if (manager.mmConfig != null) {
            configListener.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        }

        // 4) Initialize the Kinetic SDK
        doInitKinetic(context)

        // 5) Enable config event logging when the debug marker is present
        AdLoader.getInstance()
        val debugEnabled = DebugMarker.isMarkerPresent()
        ConfigEvents.getInstance().setEnabled(debugEnabled)

        val mmManager = ConfigManager.getInstance()
        val notMatch = "notMatch"

        // 6) Manage ad channel
        val mmListener = object : ConfigManager.MMListener {
            override fun onMMResult(ppType: String?, mmResult: String?) {
                purchase_channel = Utils.getBuyChannel() ?: ""
                purchase_channel2 = Utils.getBuyChannel2() ?: ""
                val matched: Boolean = purchase_channel.isNotEmpty()
                        && purchase_channel != TextCodec.decode(byteArrayOf(), 254) &&
                        purchase_channel != TextCodec.decode(byteArrayOf(), 166)
                match_ad_channel.postValue(matched)
                Logger.d(StringCodec.decode(byteArrayOf(), 213) + purchase_channel + TextCodec.decode(byteArrayOf(), 134) + purchase_channel2 + TextCodec.decode(byteArrayOf(), 24) + matched)
            }
        }
        if (!SdkSwitches.getInstance().mmEnabled) {
            mmListener.onMMResult(notMatch, notMatch)
        } else {
            mmManager.registerMmListener(mmListener)
        }
    }

    /** Returns Kinetic 'appid'. */
    override fun getAppId(): String = Utils.get_appid()

    /** Returns Kinetic 'prjid'. */
    override fun getSlotName(): String = Utils.get_prjid()

    /** Returns Kinetic 'appName'. */
    override fun getAppName(): String = Utils.get_appname()

    /** Returns Kinetic 'app version'. */
    override fun getAppVersion(): String = Utils.get_app_ver()

    /** Returns Kinetic 'channel'. */
    override fun getChannel(): String = Utils.getChannel()

    /** Returns Kinetic 'package name'. */
    override fun getPackageName(): String = Utils.get_package_name()

    /** Returns Kinetic 'oaid'. */
    override fun getSdkName(): String {
        if (!isInitialized.get()) {
            Logger.wtf(TextCodec.decode(byteArrayOf(), 221), TextCodec.decode(byteArrayOf(), 220))
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getSlotId(): String {
        if (!isInitialized.get()) {
            Logger.wtf(StringCodec.decode(byteArrayOf(), 238), StringCodec.decode(byteArrayOf(), 211))
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override fun getAdConfigCode(): Int =
        ConfigCodeMapper.cfgTypeToInt(CFGTYPE.CTYPE_AD)

    override fun getMmConfigCode(): Int =
        ConfigCodeMapper.cfgTypeToInt(CFGTYPE.CTYPE_MM)

    override fun getXyxConfigCode(): Int =
        ConfigCodeMapper.cfgTypeToInt(CFGTYPE.CTYPE_XYX)

    override fun getGameConfigCode(): Int =
        ConfigCodeMapper.cfgTypeToInt(CFGTYPE.CTYPE_GAME)

    override fun getAppKey(): String = Utils.get_appkey()

    override fun getSdkVersion(): String = purchase_channel2

    override fun getUserId(): String = purchase_channel

    override fun getAdType(): Int = Utils.get_net_state()

    override fun getAdUnitId(): String {
        if (!isInitialized.get()) {
            Logger.wtf(StringCodec.decode(byteArrayOf(), 50), StringCodec.decode(byteArrayOf(), 244))
            return ""
        }
        var lsn: String? = ""
        try {
            lsn = Utils.get_c_lsn()
        } catch (e: Exception) {
            // fall back to the plain lsn below
        }
        if (!lsn.isNullOrEmpty()) {
            return lsn
        }
        return Utils.get_lsn()
    }

    override fun getDeviceId(): String {
        if (!isInitialized.get()) {
            Logger.wtf(TextCodec.decode(byteArrayOf(), 58), StringCodec.decode(byteArrayOf(), 7))
            return ""
        }
        return Utils.get_lsn()
    }

    override fun setUserId(id: String) {
        ConfigManager.getInstance()
        RecycledConfirmDialogFragment.putString("sdk_app_extra", id)
    }

    override fun setCallback(callback: AdCallback) {
        FileUtils.getInstance().callback = object : FileUtils.Callback {
            override fun onFinished() {
                callback.onFinished()
            }
        }
    }

    override fun preloadAds() {
        configManager()
        CoreNative.nativeUpdateADCfg()
    }

    override fun release() {
        configManager()
        CoreNative.nativeUpdateMMChl()
    }

    override fun getReadyState(): DistinctLiveData<Boolean> = match_ad_channel
    override fun getChecker(): AdChecker = cfg
    override fun onPause(activity: Activity?) {}
    override fun onResume(activity: Activity?) {}
    override fun onDestroy(activity: Activity?) {}

    /**
     * Initializes the Kinetic SDK with all init options switched off.
     */
    private fun doInitKinetic(context: Context) {
        val info = InitConfig.InitParam()
        info.debug = false
        info.isQuerySelfPV = false
        info.isEnableVaid = false
        info.isEnableGcmPush = false
        KineticSdk.init(context, InitConfig(info, null))
    }

    fun configManager(): ConfigManager =
        ConfigManager.getInstance()
}
