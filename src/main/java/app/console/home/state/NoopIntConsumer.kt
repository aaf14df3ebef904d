/*
 * Do-nothing function object for callbacks taking an Int.
 */
package app.console.home.state

object NoopIntConsumer : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
