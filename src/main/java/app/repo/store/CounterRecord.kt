package app.repo.store

/** A number kept under [key] in `KeyValueStore`, with when it was first ([createdAt]) and last ([updatedAt]) written (ms; 0 when never). */
class CounterRecord(
    val key: String,
    val count: Int = 0,
    val createdAt: Long = 0L,
    val updatedAt: Long = 0L
)
