/*
 * Functional interface that passes one Boolean result; callers may supply a lambda.
 */
package app.webview.callback

fun interface BooleanCallback {
    fun onResult(value: Boolean)
}
