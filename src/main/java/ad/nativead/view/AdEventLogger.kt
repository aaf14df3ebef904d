/*
 * Turns ad lifecycle callbacks from ADManager into info log entries, each sent to AdSource2.info
 * as a pair of texts. Each logged message is built from decoded text joined with describeParam,
 * which flattens an ADParam's identifying fields into one string. The result and status callbacks
 * add outcome or error detail. The fourth callback logs nothing, and a single shared instance is
 * reached through INSTANCE.
 */
package ad.nativead.view

import app.adsdk.api.render.LoadError
import app.logging.core.Log2
import ad.loader2.AdSource2
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.text.codec.lookup.ResourceLookup
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import support.strings.StringDecoder

internal class AdEventLogger : ADManager.o00OOOO0 {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses still create exactly
         * one instance.
         */
        val INSTANCE by lazy { AdEventLogger() }

        // Decoded once at class load; the result is not kept.
        init {
            ResourceLookup.lookup(byteArrayOf(), 23)
        }
    }

    /**
     * Logs one entry whose message is a fixed prefix followed by the param description.
     */
    override fun o00OOOO0(param: ADParam?) {
        AdSource2.info(
            ResourceLookup.lookup(byteArrayOf(), 51),
            StringDecoder.decode(byteArrayOf(), 55) + describeParam(param),
        )
    }

    /**
     * Chooses between two tag and message pairs by whether result is exactly SUCCESS. Any other
     * result, including null, takes the failure branch.
     */
    override fun oooO00o0(param: ADParam?, result: ADResult?, error: LoadError?) {
        if (result == ADResult.SUCCESS) {
            AdSource2.info(
                ResourceLookup.lookup(byteArrayOf(), 159),
                ResourceLookup.lookup(byteArrayOf(), 217) + describeParam(param),
            )
        } else {
            // When error is null, error?.describe() yields null, and string concatenation then
            // appends the text "null".
            AdSource2.info(
                ResourceLookup.lookup(byteArrayOf(), 167),
                ResourceLookup.lookup(byteArrayOf(), 236) + describeParam(param) + StringDecoder.decode(
                    byteArrayOf(), 103
                ) + error?.describe(),
            )
        }
    }

    /**
     * Builds the message from four parts: a prefix, the param description, the mapped status text
     * with the raw code in brackets, and error detail that appears only for LoadFail.
     */
    override fun oo0O00O0(param: ADParam?, statusCode: Int) {
        AdSource2.info(
            StringDecoder.decode(byteArrayOf(), 96),
            StringDecoder.decode(byteArrayOf(), 46) + describeParam(param) + ' ' + when (statusCode) {
                // The raw code is always appended in brackets after the mapped text. A code
                // outside these eight cases, say 99, therefore shows as an empty name followed by
                // [99].
                ADParam.ADItemStaus_Loading -> StringDecoder.decode(byteArrayOf(), 95)
                ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 92)
                ADParam.ADItemStaus_LoadSuccess -> StringDecoder.decode(byteArrayOf(), 57)
                ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decode(byteArrayOf(), 243)
                ADParam.ADItemStaus_Opening -> StringDecoder.decode(byteArrayOf(), 113)
                ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 159)
                ADParam.ADItemStaus_Closing -> ResourceLookup.lookup(byteArrayOf(), 193)
                ADParam.ADItemStaus_Closed -> ResourceLookup.lookup(byteArrayOf(), 103)
                else -> ""
            } + "[$statusCode]" + ' ' + if (statusCode == ADParam.ADItemStaus_LoadFail) {
                // This branch is reached only for LoadFail, and param must be non-null here or !!
                // throws. A null loadError yields an empty tail instead of detail.
                param!!.loadError?.let { err ->
                    TextHelper.format(
                        byteArrayOf(),
                        18,
                        StringBuilder().also { builder ->
                            builder.append(StringDecoder.decode(byteArrayOf(), 26))
                            // Each of the four error fields is appended with its surrounding text
                            // only when it is non-null and non-empty, in the order code, message,
                            // sdkCode, sdkMessage.
                            if (!err.code.isNullOrEmpty()) {
                                builder.append(StringDecoder.decode(byteArrayOf(), 185)).append(err.code)
                                    .append(ResourceLookup.lookup(byteArrayOf(), 197))
                            }
                            if (!err.message.isNullOrEmpty()) {
                                builder.append(ResourceLookup.lookup(byteArrayOf(), 47)).append(err.message)
                                    .append(
                                        StringDecoder.decode(
                                            byteArrayOf(), 221
                                        )
                                    )
                            }
                            if (!err.sdkCode.isNullOrEmpty()) {
                                builder.append(ResourceLookup.lookup(byteArrayOf(), 83)).append(err.sdkCode)
                                    .append(
                                        StringDecoder.decode(
                                            byteArrayOf(), 75
                                        )
                                    )
                            }
                            if (!err.sdkMessage.isNullOrEmpty()) {
                                builder.append(StringDecoder.decode(byteArrayOf(), 187)).append(err.sdkMessage)
                            }
                        }
                    )
                } ?: ""
            } else "",
        )
    }

    override fun ooo0oooO(param: ADParam?) {
        // nothing
    }

    /**
     * Joins positionName, type, strategyName, platform name, id and ecpm with fixed separators
     * between them. A null field prints as "null", and a null param returns a single fixed text
     * instead.
     */
    fun describeParam(param: ADParam?): String {
        return param?.let {
            ResourceLookup.lookup(byteArrayOf(), 214) + it.positionName + StringDecoder.decode(
                byteArrayOf(), 183
            ) + it.type + StringDecoder.decode(
                byteArrayOf(), 221
            ) + it.strategyName + ResourceLookup.lookup(byteArrayOf(), 234) + it.getPlatformName() + StringDecoder.decode(
                byteArrayOf(), 58
            ) + it.id + StringDecoder.decode(byteArrayOf(), 36) + it.ecpm
        } ?: ResourceLookup.lookup(byteArrayOf(), 80)
    }
}
