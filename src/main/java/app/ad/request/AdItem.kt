/*
 * Immutable ad entry holding a name, type and value as strings.
 */
package app.ad.request

data class AdItem(
    val name: String,
    val type: String,
    val value: String
)
