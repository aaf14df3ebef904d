/*
 * Maps each list item to the adapter delegate class that renders it. Being a function object, it
 * fits anywhere an (Int, ItemDescriptor) -> KClass<*> is expected.
 */
package app.ad.dispatch

import app.news.adapter.NewsAdDelegate
import app.news.adapter.NewsDelegate
import app.news.adapter.NewsImageDelegate
import app.news.adapter.NewsTagDelegate
import app.news.adapter.NewsVideoDelegate
import app.ui.transition.ItemDescriptor
import kotlin.reflect.KClass

// Chooses the list item delegate from the item's type and tag count
object TabTypeResolver : (Int, ItemDescriptor) -> KClass<*> {
    /**
     * pos is ignored, so only the item decides.
     */
    override fun invoke(pos: Int, item: ItemDescriptor): KClass<*> {
        // Type 3 or 4 wins whatever the tags are.
        return when (item.type) {
            3 -> NewsVideoDelegate::class
            4 -> NewsAdDelegate::class
            else -> {
                // Null tags count as zero: type 1 with 2 tags gives NewsTagDelegate, and with 3
                // gives NewsImageDelegate.
                val tagCount = item.tags?.size ?: 0
                when {
                    tagCount >= 3 -> NewsImageDelegate::class
                    tagCount > 0 -> NewsTagDelegate::class
                    else -> NewsDelegate::class
                }
            }
        }
    }
}
