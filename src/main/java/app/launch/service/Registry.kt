/*
 * Keeps one lazily created Registry, reached through lookup, whose mutable tag, route options and
 * two callbacks are shared by every caller.
 */
package app.launch.service

import app.webview.callback.BooleanCallback
import app.webview.callback.FlagCallback
import support.strings.StringDecoder

class Registry {
    var tag: String = StringDecoder.decode(byteArrayOf(), 253)
    var options: RouteOptions? = null
    var listener: BooleanCallback? = null
    var handler: FlagCallback? = null

    companion object {
        /**
         * Built on the first lookup call; the default lazy mode makes that first creation
         * thread-safe.
         */
        private val instance by lazy { Registry() }

        init {
            StringDecoder.decode(byteArrayOf(), 209)
        }

        fun lookup(): Registry = instance
    }
}
