package app.core.base

/** Cleans a raw config text: trimmed, or null when nothing is left. */
object CleanViewHolder {
    @JvmStatic
    fun clean(raw: String): String? = raw.trim().takeIf { it.isNotEmpty() }
}
