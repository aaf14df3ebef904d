/*
 * Holds one entry's text fields and ready flag; featureId reads position directly, so it stays -1
 * until position is assigned.
 */
package app.data.dao

import support.strings.StringDecoder

data class Record(

    val type: Int,

    val key: String,

    val label: CharSequence,

    var detail: CharSequence,

    var extra: CharSequence,

    var note: CharSequence,

    var hint: CharSequence,

    var url: CharSequence,

    var path: CharSequence,

    var ready: Boolean = true,
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore position and tag.
     */
    var position: Int = -1

    /** The feature's id in the registry: its position. */
    val featureId: Int get() = position

    var tag: CharSequence = StringDecoder.ooO0OO0O(byteArrayOf(), 15)
}
