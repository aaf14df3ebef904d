package com.base.common.util.cache.delegate

import java.util.concurrent.Callable
import kotlin.reflect.KProperty

/**
 * A value worked out once, on first read: what [source] gives, or [default]'s value where it gives null.
 * Serves as a property delegate.
 */
open class CachedValue<V : Any>(private val default: Callable<V>, private val source: Callable<V?>) {

    private var value: V? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V =
        value ?: (source.call() ?: default.call()).also { value = it }
}
