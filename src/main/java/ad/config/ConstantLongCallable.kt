/*
 * Wraps a fixed Long so that every call() returns the value given at construction.
 */
package ad.config

import java.util.concurrent.Callable

class ConstantLongCallable<V>(value: Long) : Callable<Long> {

    val value: Long = value

    override fun call(): Long = value

}
