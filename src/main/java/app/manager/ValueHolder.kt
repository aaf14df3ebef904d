package app.manager

/**
 * Holds the implementation that a front object (Logger, ImageLoader, AdHost...) forwards its calls to;
 * [value] is null until the app sets one.
 */
open class ValueHolder<T> {
    @JvmField
    var value: T? = null
}
