/*
 * Declares Action as a fun interface, so lambdas convert to it.
 */
package ui.callback

fun interface Action {
    fun apply()
}
