package testing

import org.robolectric.shadows.ShadowLooper

/**
 * Waits for work that runs off the main thread: lets the main looper run its posted tasks until [done] holds,
 * failing with [what] after [timeoutMillis].
 */
fun waitUntil(what: String, timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
}
