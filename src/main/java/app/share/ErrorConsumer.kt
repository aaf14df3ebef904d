/*
 * Logs a failed request's message, then ends it in one of two ways, chosen by closeOnDone.
 */
package app.share

import support.text.TextDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(
    private val manager: WXManager,
    private val closeOnDone: Boolean,
    private val callback: WXManager.UserInfoCallback?
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        WXManager.LOG.tag(WXManager.TAG)
            .error(TextDecoder.decode(byteArrayOf(), 66) + error.message)
        // With closeOnDone false and a null callback, the error is only logged.
        if (closeOnDone) {
            WXManager.finishRequest(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
