/*
 * Starts the DPSdk unless failCount has reached 3, in which case it logs an error and returns. The
 * SDK config turns debug on, skips its app log setup and registers ConfigHolder.INSTANCE as the
 * init listener. initState and failCount are shared fields exposed to Java through @JvmField.
 */
package app.ad.dispatch

import ByteDecoder.StringDecoder.StringDecoder
import android.content.Context
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.service.hub.fragment.FragmentTag
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import common.livedata.BaseLiveData
import java.util.concurrent.atomic.AtomicInteger

object AdHost {

    @JvmField
    val initState = BaseLiveData<Boolean?>()
    /**
     * Atomic counter, read once for the limit check and again for the logged message.
     */
    @JvmField
    val failCount = AtomicInteger(0)

    init {
        // Decoded value is not used.
        StringDecoder.decode(byteArrayOf(), 24)
    }

    fun init(context: Context) {
        // No further initialisation once the counter reaches 3
        if (failCount.get() >= 3) {
            // The logged message is built from a StringBuilder that ends with the current
            // failCount, for example 3.
            FragmentTag.error(ResourceLookup.decode(byteArrayOf(), 202), TextHelper.decodeAppend(byteArrayOf(), 160, StringBuilder(StringDecoder.decode(byteArrayOf(), 196)).append(failCount.get())))
            return
        }
        val config = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener(ConfigHolder.INSTANCE)
            .build()
        DPSdk.init(context, StringDecoder.decode(byteArrayOf(), 243), config)
    }
}
