/*
 * Runs deferred startup work. After a 3 s coroutine delay it runs the ServiceUtils runnable on the
 * caller's dispatcher. It then calls AppInitializer.ensureMainProcess on the IO dispatcher,
 * logging any Exception instead of rethrowing it, and logs the time both steps took.
 */
package app.init.storage

import app.base.common.core.util.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedStartupTask(
    private val app: AppInitializer,
    private val task: ServiceUtils
) {
    suspend fun run() {
        delay(3000)
        val label = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 129)
        // Timing starts after the delay, so the 3000 ms is not part of cost.
        val startTime = System.currentTimeMillis()
        task.runnable.run()
        withContext(Dispatchers.IO) {
            try {
                AppInitializer.ensureMainProcess(app)
            } catch (e: Exception) {
                Logger.e(e, o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 6))
            }
        }

        val cost = System.currentTimeMillis() - startTime
        Logger.tag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 73))
            .i("[" + label
                + o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 236) + cost
                + o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 148))
    }
}
