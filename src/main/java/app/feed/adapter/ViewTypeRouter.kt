package app.feed.adapter

import app.ad.response.MessageTabBase as BaseRow
import kotlin.reflect.KClass

// Picks the item binder class for a row from its hint; any other hint goes to the fallback.
class ViewTypeRouter(private val fallback: AdTargetResolver) : (Int, BaseRow) -> KClass<*> {
    override fun invoke(position: Int, item: BaseRow): KClass<*> {
        return when (item.getHint()) {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 157) -> FeedAdAdapter::class
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 112) -> fallback.resolveTargetClass(item)
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 247) -> NewFeedImageAdapter::class
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 200) -> VideoFeedAdapter::class
            else -> fallback.resolveTargetClass(item)
        }
    }
}
