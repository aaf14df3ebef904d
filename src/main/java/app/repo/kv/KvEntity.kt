package app.repo.kv

data class KvEntity(
    val key: String,
    var text: String? = null,
    var int1: Int = 0,
    var int2: Long = 0L,
    var createdAt: Long = 0L,
    var updatedAt: Long = 0L
)
