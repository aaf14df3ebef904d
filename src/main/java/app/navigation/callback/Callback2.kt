/*
 * Declares a single argument-free completion callback.
 */
package app.navigation.callback

interface Callback2 {
    fun onComplete()
}
