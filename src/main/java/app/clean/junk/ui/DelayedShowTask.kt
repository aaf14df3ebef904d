/*
 * Suspends the caller for 700 milliseconds, then always returns true.
 */
package app.clean.junk.ui

import kotlinx.coroutines.delay

suspend fun delayedShowTask(): Boolean {
    delay(700)
    return true
}
