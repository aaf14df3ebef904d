package common.inject.core.lazy

/** Makes a thread-safe lazy value. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
