/*
 * Static sanitize entry point that forwards the raw string to CleanViewHolder.clean.
 */
package app.core.base

object ConfigHolder {
    @JvmStatic
    fun sanitize(raw: String): String? = CleanViewHolder.clean(raw)
}
