/*
 * A router-registered service that picks a WebDownloadHelper for a version string. One looked-up
 * version gets a new EmbedJsInjector with logging off. Every other value gets a new
 * InterruptWebViewHandler that does nothing. Each call builds a fresh helper, and init needs no
 * setup first.
 */
package app.web.embed

import android.content.Context
import app.util.text.codec.lookup.ResourceLookup
import app.webview.client.WebDownloadHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer
import support.strings.StringDecoder

@Route(path = "/pipeext/web/interrupt")
class InterruptWebViewServer : WebViewInterruptServer {
    override fun getInterruptConfig(version: String): WebDownloadHelper {
        return when (version) {
            ResourceLookup.lookup(byteArrayOf(),161) -> {
                EmbedJsInjector()
            }
            else -> {
                return InterruptWebViewHandler()
            }
        }
    }

    override fun init(app: Context?) {

    }

    companion object {
        /**
         * The decode result is discarded, and the call runs once when the class is initialized.
         */
        init {
            // Runs once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 33)
        }
    }

}
