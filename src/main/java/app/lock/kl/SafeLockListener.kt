/*
 * Wraps a ListenerGroup so every session callback is forwarded to it, and any Exception the group
 * throws is reported through LogHelper instead of reaching the caller.
 */
package app.lock.kl

import app.crash.report.LogHelper

object SafeLockListener : SessionListener {
    /**
     * Created once with the object, so all callbacks share this single group.
     */
    private val delegate = ListenerGroup()

    override fun onComplete() {
        try {
            delegate.onComplete()
        } catch (e: Exception) {
            log(e)
        }
    }

    override fun onError(e: Throwable) {
        try {
            delegate.onError(e)
        } catch (ex: Exception) {
            log(ex)
        }
    }

    override fun onCancel() {
        try {
            delegate.onCancel()
        } catch (e: Exception) {
            log(e)
        }
    }

    override fun onDispose() {
        try {
            delegate.onDispose()
        } catch (e: Exception) {
            log(e)
        }
    }

    override fun onStateChanged(isLocked: Boolean) {
        try {
            delegate.onStateChanged(isLocked)
        } catch (e: Exception) {
            log(e)
        }
    }

    private fun log(e: Exception) {
        LogHelper.logError(e, "")
    }
}
