package base.core.util.lazy

/** Lazy holders of the app's singletons: [create] makes one that builds its value on first use. */
object Lazies {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
