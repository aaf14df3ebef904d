/*
 * Picks the adapter class for a feed row, choosing between a multi-item adapter and two image
 * adapters.
 */
package app.feed.adapter

import app.ad.response.MessageTabBase as BaseRow
import app.repo.kv.LongPreferences
import kotlin.reflect.KClass

object AdTargetResolver {
    @JvmStatic
    fun resolveTargetClass(row: BaseRow): KClass<*> {
        // The comparison is strict, so rows with zero or one item both take the image-adapter
        // branch.
        return if (row.getItems().size > 1) {
            NewFeedAdapter::class
        } else {
            // Inline string: each byte is XOR-chained with its predecessor
            val bytes = byteArrayOf()
            for (index in minOf(11, bytes.size - 1) downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (192 xor bytes[0].toInt()).toByte()
            // A missing preference reads as false, which selects FeedImageAdapter;
            // NewFeedImageAdapter is used only when it is stored as true.
            if (!LongPreferences.SharedPrefsHelper.getBoolean(String(bytes, Charsets.UTF_8), false)) FeedImageAdapter::class
            else NewFeedImageAdapter::class
        }
    }
}
