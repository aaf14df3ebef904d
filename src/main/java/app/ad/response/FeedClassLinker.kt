/*
 * Lets a MultiTypeAdapter choose among several binders for one item class by asking router, given
 * the row's position and item.
 */
package app.ad.response

import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.KotlinClassLinker
import kotlin.reflect.KClass

/** Picks a message row's binder with [router]. */
class FeedClassLinker(val router: (Int, MessageTabBase) -> KClass<*>) : KotlinClassLinker<Any> {
    override fun index(position: Int, item: Any): KClass<out ItemViewBinder<Any, *>> {
        @Suppress("UNCHECKED_CAST")
        return router(position, item as MessageTabBase) as KClass<out ItemViewBinder<Any, *>>
    }
}
