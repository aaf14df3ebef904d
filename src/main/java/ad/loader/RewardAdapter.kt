/*
 * Turns rewarded-ad callbacks for one ad id into status updates: each handler logs an INFO line
 * tagged with the ad id and the elapsed time from getElapsedTime, then passes an AdStatus to the
 * inherited dispatchStatus. Reward, click, show success and close map to their own statuses, and a
 * timeout goes out as ERROR with a message. Show failures from onShowFailed or onAdInfo are
 * forwarded only while the inherited isRewarded flag is unset.
 */
package ad.loader

import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import app.adsdk.api.render.LoadError
import sdk.ad.core.callback.listener.AdListener
import app.logging.core.log
import app.logging.level.LogLevel
import support.strings.StringDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import util.text.format.BuilderStrings

/**
 * Open so subclasses can extend the handlers; adId is private, so it is used only in the log tag.
 */
open class RewardAdapter(
    private val adId: String
) : AdCallbackBase(), AdListener {

    /**
     * Built once per instance from a decoded prefix, the ad id and a closing bracket, and shared
     * by every log line.
     */
    val logTag = ByteStringDecoder.decode(
        byteArrayOf(),
        99
    ) + adId + "]"

    override fun onReward(adParam: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 158)).append(getElapsedTime())
        log(LogLevel.INFO, logTag, BuilderStrings.finishWithPrimary(byteArrayOf(), 58, builder))
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onTimeout() {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 147)).append(getElapsedTime())
        log(LogLevel.INFO, logTag, BuilderStrings.finishWithSecondary(byteArrayOf(), 73, builder))
        // A timeout is sent as ERROR with a message, not as SHOW_FAILED, so the isRewarded check
        // does not hold it back.
        dispatchStatus(AdStatus.ERROR, StringDecoder.decode(byteArrayOf(), 134))
    }

    override fun onClick(adParam: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decode(byteArrayOf(), 60)).append(getElapsedTime())
        log(LogLevel.INFO, logTag, BuilderStrings.finishWithPrimary(byteArrayOf(), 157, builder))
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onShowSuccess(adParam: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 170)).append(getElapsedTime())
        log(LogLevel.INFO, logTag, BuilderStrings.finishWithSecondary(byteArrayOf(), 77, builder))
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onShowFailed(adParam: ADParam?, loadError: LoadError?) {
        log(LogLevel.INFO, logTag, StringDecoder.decode(
            byteArrayOf(),
            161
        ) + getElapsedTime() + StringDecoder.decode(
            byteArrayOf(),
            171
        ) + loadError?.describe())
        // Once isRewarded is set, a later show failure is only logged and no SHOW_FAILED is
        // dispatched.
        if (!isRewarded.get()) dispatchStatus(AdStatus.SHOW_FAILED)
    }

    override fun onClose(adParam: ADParam?) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 169)).append(getElapsedTime())
        log(LogLevel.INFO, logTag, BuilderStrings.finishWithSecondary(byteArrayOf(), 77, builder))
        dispatchStatus(AdStatus.CLOSE)
    }

    /**
     * Applies the same reward check as onShowFailed but takes a non-null error and overrides
     * nothing, so it runs only when called directly.
     */
    fun onAdInfo(loadError: LoadError) {
        log(LogLevel.INFO, logTag, ByteStringDecoder.decode(
            byteArrayOf(),
            22
        ) + getElapsedTime() + ByteStringDecoder.decode(
            byteArrayOf(),
            62
        ) + loadError.describe())
        if (!isRewarded.get())  dispatchStatus(AdStatus.SHOW_FAILED)
    }

    /**
     * Unlike onClose, this lets the caller attach a message to CLOSE, and a decoded default is
     * used when none is given.
     */
    fun closeWithMessage(message: String = ByteStringDecoder.decode(
        byteArrayOf(),
        171
    )) {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 212)).append(getElapsedTime())
        log(LogLevel.INFO, logTag, BuilderStrings.finishWithPrimary(byteArrayOf(), 168, builder))
        dispatchStatus(AdStatus.CLOSE, message)
    }
}
