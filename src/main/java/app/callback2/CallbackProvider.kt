/*
 * Exposes one IntentCallback through a read-only property.
 */
package app.callback2

interface CallbackProvider {
    val callback: IntentCallback
}
