/*
 * Holds an owner, a version and an optional entry list whose equality, hash and text form all come
 * from these three mutable fields, so changing one after storing the object in a hash set or map
 * changes its hash.
 */
package app.model.data

import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder

class Snapshot(
    var owner: KeyValuePair? = null,
    var version: Long = 0L,
    var entries: MutableList<ListItem>? = null
)
{
    override fun equals(other: Any?) : Boolean
    {
        return if (this === other)
        {
            true
        }
        else if (other is Snapshot)
        {
            // Nullable fields compare with ==, so a null owner or entries equals only another
            // null.
            this.owner == other.owner &&
                this.version == other.version &&
                this.entries == other.entries
        }
        else
        {
            false
        }
    }

    override fun hashCode() : Int
    {
        // Null fields contribute 0.
        var result : Int = this.owner.hashCode()
        // Worked example: null owner, version 5 and null entries give 31*0+5=5, then 31*5+0=155.
        result = 31 * result + this.version.hashCode()
        result = 31 * result + this.entries.hashCode()
        return result
    }

    override fun toString() : String
    {
        val builder = StringBuilder()

        builder
            .append(ResourceLookup.decode(byteArrayOf(), 220))
            .append(this.owner)
            .append(StringDecoder.decode(byteArrayOf(), 80))
            .append(this.version)
            .append(ResourceLookup.decode(byteArrayOf(), 231))
            .append(this.entries)

        // The returned text comes from TextHelper given the builder, not from builder.toString().
        return TextHelper.decodeWith(byteArrayOf(), 223, builder)
    }
}
