/*
 * Casts its input to FragmentSupplier and returns that supplier's fragment.
 */
package app.channel.fragment

import app.page.state.FragmentSupplier
import io.reactivex.rxjava3.functions.Function

object ValueExtractor : Function<Any, Any> {
    override fun apply(o: Any) = (o as FragmentSupplier).fragment
}
