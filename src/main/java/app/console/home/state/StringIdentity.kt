/*
 * String function object that returns its argument unchanged.
 */
package app.console.home.state

object StringIdentity : (String) -> String {
    override fun invoke(value: String): String = value
}
