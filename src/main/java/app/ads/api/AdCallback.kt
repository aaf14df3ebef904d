/*
 * Listener with a single completion method, passed to an AdManager through setCallback.
 */
package app.ads.api

interface AdCallback {
    fun onFinished()
}
