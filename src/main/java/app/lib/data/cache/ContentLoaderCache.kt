package app.lib.data.cache

/** A value kept for [ttlMillis] after it was stored; [get] gives null once it is older or when none is stored. */
class ContentLoaderCache<T>(private val ttlMillis: Long) {
    @Volatile
    var value: T? = null
        set(v) {
            field = v
            storedAt = System.currentTimeMillis()
        }
    private var storedAt = 0L

    fun get(): T? = value?.takeIf { System.currentTimeMillis() - storedAt < ttlMillis }
}
