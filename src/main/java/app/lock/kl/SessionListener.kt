/*
 * Callbacks for a session's completion, error, cancellation, disposal and enabled-state changes.
 */
package app.lock.kl

interface SessionListener {
    fun onComplete()
    fun onError(throwable: Throwable)
    fun onCancel()
    fun onDispose()
    fun onStateChanged(isEnabled: Boolean)
}
