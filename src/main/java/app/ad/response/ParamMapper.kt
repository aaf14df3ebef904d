package app.ad.response

/** The event parameters of a feed item the news feed reports; the tree names none, so there are none. */
object ParamMapper {
    fun toParams(obj: Any?): Map<String, *>? = null
}
