/*
 * Int callback that ignores its argument and does nothing.
 */
package app.console.home.state

object NoopIntAction : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
