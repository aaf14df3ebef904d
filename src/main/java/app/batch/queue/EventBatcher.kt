package app.batch.queue

/** The ad event batch (its events and their sending are not in the tree). */
object EventBatcher {
    fun flush() {}
}
