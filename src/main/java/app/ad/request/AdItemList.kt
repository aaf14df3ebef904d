/*
 * Wraps ad entries, finding the first match on a chosen field and checking whether an entry is
 * video.
 */
package app.ad.request

import support.text.TextDecoder

data class AdItemList(
    val items: List<AdItem>,
) {
    // type 1 matches by name, 2 by value, anything else by type
    fun getItem(per: String, type: Int): AdItem? {
        return items.firstOrNull {
            // Type 2 with per "x" returns the first item whose value is "x", or null if none
            // matches.
            val value = when (type) {
                1 -> it.name
                2 -> it.value
                else -> it.type
            }
            value == per
        }
    }

    fun hasVideo(adItem: AdItem?): Boolean {
        if (adItem == null) return false
        // True only when the entry's type equals a fixed decoded string.
        return adItem.type == TextDecoder.decode(byteArrayOf(), 17)
    }
}
