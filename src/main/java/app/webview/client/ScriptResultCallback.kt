package app.webview.client

import android.webkit.ValueCallback
import app.base.common.core.util.log.Logger
import app.util.text.codec.bytes.ByteStringDecoder

/**
 * Logs the result of a script injected by [WebViewController].
 */
class ScriptResultCallback<T : String?>(val owner: WebViewController) :
    ValueCallback<T> {
    override fun onReceiveValue(value: T) {
        Logger.log(ByteStringDecoder.decode(byteArrayOf(), 36) + owner.pendingUrl)
    }

}
