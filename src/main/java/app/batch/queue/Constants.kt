package app.batch.queue

/** Route names the router compares with; their values are hidden (no decoder call for them is in the tree). */
object Constants {
    val firstString: String? = null
    val secondString: String? = null
}
