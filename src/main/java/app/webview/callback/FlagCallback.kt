/*
 * Single-method functional interface, implementable as a lambda, that receives one Boolean flag.
 */
package app.webview.callback

fun interface FlagCallback {
    fun onFlag(value: Boolean)
}
