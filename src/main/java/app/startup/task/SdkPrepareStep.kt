package app.startup.task

import com.vellafen.openlib.ui.SimpleStartupActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

/**
 * Startup step that waits for the SDK / online config ([CacheFileLocator] with SdkPrepareHelper):
 * one pending count, resumed through [AdConfig] once it has dropped to zero.
 */
internal class SdkPrepareStep(activity: SimpleStartupActivity) : SimpleStartupActivity.StartupStep(activity) {

    override suspend fun run(): Boolean = suspendCoroutine { continuation ->
        val pending = AtomicInteger(1)
        CacheFileLocator(this, pending, AdConfig(pending, continuation)).execute()
    }
}
