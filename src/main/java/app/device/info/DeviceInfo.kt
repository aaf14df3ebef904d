package app.device.info

import android.os.Build
import app.config.xml.SerialReader
import app.env.info.AppInfoProvider
import app.launch.service.IntentRouter
import app.repo.kv.store.config.HostConfig
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.file.AdHost
import app.util.file.HostResolver
import support.strings.StringDecoder
import java.util.Locale

/**
 * Device information collection module — provides device identity, domain info, and session ID.
 */
object DeviceInfo {
    private val sessionCache = AdHost<String>(30000L)

    private val deviceInfo by lazy(DeviceInfoCollector)

    /**
     * Get the lowercased host of the base app component.
     *
     * @param useBackupProtocol when true, the host is returned without checking it against [HostConfig]
     * @return domain string or empty
     */
    fun getDomain(useBackupProtocol: Boolean): String {
        if (app.sdk.core.DeviceInfo.hostEnabled.get() != true) {
            return ""
        }
        val domain =
            if (app.sdk.core.DeviceInfo.hostAvailable) {
                HostResolver
                    .resolve(AppComponentHolder.baseAppComponent.baseUrl())
                    .lowercase(Locale.getDefault())
            } else {
                ""
            }
        return when {
            useBackupProtocol -> domain
            HostConfig.mainDomain() in domain || HostConfig.altDomain() in domain -> domain
            else -> ""
        }
    }

    /**
     * Get device info map with identity, session ID, and domain information.
     *
     * @param useBackupProtocol passed on to [getDomain]
     * @return map of device information key-value pairs
     */
    fun getDeviceInfo(useBackupProtocol: Boolean): java.util.HashMap<String, String> =
        java.util.HashMap<String, String>().apply {
            try {
                putAll(deviceInfo)
                this[ByteStringDecoder.decode(byteArrayOf(), 162)] = getSessionId()
                this[StringDecoder.decode(byteArrayOf(), 231)] =
                    getDomain(useBackupProtocol)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    /**
     * Get session ID; an empty or missing cached value is replaced and stored in [sessionCache].
     */
    fun getSessionId(): String {
        return sessionCache.get()?.takeIf { it.isNotEmpty() } ?: (
            if (IntentRouter.isActive())
                StringDecoder.decode(byteArrayOf(), 187)
            else StringDecoder.decode(byteArrayOf(), 113)).also { sessionId ->
            sessionCache.cachedValue = sessionId
            sessionCache.updatedAt = System.currentTimeMillis()
        }
    }

    private object DeviceInfoCollector : () -> Map<String, String> {
        override fun invoke(): Map<String, String> {
            val info = mutableMapOf<String, String>()
            info[ByteStringDecoder.decode(byteArrayOf(), 163)] = Build.BRAND
            info[StringDecoder.decode(byteArrayOf(), 238)] = Build.MODEL
            info[ByteStringDecoder.decode(byteArrayOf(), 236)] =
                Build.VERSION.SDK_INT.toString()
            info[StringDecoder.decode(byteArrayOf(), 0)] = SerialReader().serial
            info[ByteStringDecoder.decode(byteArrayOf(), 7)] = AppInfoProvider.current().name
            info[ByteStringDecoder.decode(byteArrayOf(), 247)] = app.sdk.core.DeviceInfo.getAppKey()
            return info
        }
    }
}
