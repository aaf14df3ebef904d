/*
 * Identity mapping from a non-null String to itself.
 */
package app.console.home.state

object StringNonNullIdentity : (String) -> String {
    override fun invoke(value: String): String = value
}
