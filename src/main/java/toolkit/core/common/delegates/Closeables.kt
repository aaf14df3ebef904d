package toolkit.core.common.delegates

/** Delegate helpers: [lazy] gives a value made once, on first use, safely across threads. */
object Closeables {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)
}
