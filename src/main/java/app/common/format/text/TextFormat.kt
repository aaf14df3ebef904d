package app.common.format.text

object TextFormat {
    /** A size and its unit, as one text. */
    fun combine(size: String, unit: String): String = size + unit
}
