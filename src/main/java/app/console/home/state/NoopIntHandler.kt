/*
 * Function object that accepts an Int and returns Unit.
 */
package app.console.home.state

object NoopIntHandler : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
