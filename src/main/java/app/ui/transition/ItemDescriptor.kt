/*
 * Holds a mutable, parcelable record of an item's type, identity, text, links, tags, note and
 * enabled flag, plus a callback slot. Its toString joins labelled fields from type through
 * category and ends with a closing parenthesis.
 */
package app.ui.transition

import android.os.Parcelable
import app.model.data.Consumer
import support.strings.StringDecoder
import app.util.text.codec.lookup.ResourceLookup
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

// Only the instance itself is parcelled; none of its properties are written.
@Parcelize
class ItemDescriptor : Parcelable {
    var type: Int = 0
    var identifier: String? = null
    var description: String? = null
    var author: String? = null
    var title: String? = null
    var tags: List<String>? = null
    var category: String? = null
    var url: String? = null
    var imageUrl: String? = null
    var note: String = StringDecoder.decode(byteArrayOf(), 213)
    var enabled: Boolean = false

    /**
     * Holds a consumer of SharedElementSnapshot values; it is excluded from both parcelling and
     * Java serialization, so it never travels with a copy.
     */
    @IgnoredOnParcel
    @Transient
    var cache: Consumer<SharedElementSnapshot>? = null

    /**
     * Leaves out url, imageUrl, note, enabled and cache; each label comes from its own decoder or
     * lookup call.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 232) + type +
            ResourceLookup.resolve(byteArrayOf(), 214) + identifier +
            StringDecoder.decode(byteArrayOf(), 112) + description +
            StringDecoder.decode(byteArrayOf(), 157) + author +
            StringDecoder.decode(byteArrayOf(), 211) + title +
            ResourceLookup.resolve(byteArrayOf(), 145) + tags +
            StringDecoder.decode(byteArrayOf(), 116) + category + ")"
    }

}
