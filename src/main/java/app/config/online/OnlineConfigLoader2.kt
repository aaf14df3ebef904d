package app.config.online

import app.debug.support.AppLifecycleDispatcher
import app.util.text.codec.bytes.ByteStringDecoder
import codec.ByteDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Waits for the pending job, fetches the current label and reports the outcome;
 * on a match the session is reset on the IO dispatcher first.
 */
internal suspend fun loadOnlineConfig(scope: ConfigScope) {
    (scope.source.element as Job?)?.join()
    val label = ConfigFetcher.fetchLabel()
    AppRuntime.getPreferences()
        .log(ByteDecoder.StringDecoder.decode(byteArrayOf(), 37) + label + ")")
    val pref = label != ByteDecoder.StringDecoder.decode(byteArrayOf(), 149)
    if (pref) {
        AppLifecycleDispatcher.broadcast(
            ByteStringDecoder.decode(byteArrayOf(), 122),
            ConfigMapUtils.singletonMap(ByteStringDecoder.decode(byteArrayOf(), 238))
        )
        return
    }
    withContext(Dispatchers.IO) {
        AppRuntime.storeSession(AppRuntime.emptySession)
    }
    AppLifecycleDispatcher.broadcast(
        ByteDecoder.StringDecoder.decode(byteArrayOf(), 55),
        ConfigMapUtils.singletonMap(ByteStringDecoder.decode(byteArrayOf(), 73))
    )
}
