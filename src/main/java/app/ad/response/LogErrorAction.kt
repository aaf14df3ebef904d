/*
 * Error callback that accepts a Throwable and does nothing with it.
 */
package app.ad.response

val LogErrorAction = { throwable: Throwable ->
}
