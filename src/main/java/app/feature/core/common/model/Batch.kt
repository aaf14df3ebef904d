/*
 * Holds a list of items with a timestamp and can be passed through an Android Parcel. Each item is
 * written and read by Item's own parcel code, so the two layouts must match. toString builds a
 * labelled string of both fields.
 */
package app.feature.core.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import text.codec.StringCodec

data class Batch(
    val items: List<Item>,
    val timestamp: Long
) :
    Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 205)).append(items)
            .append(ResourceLookup.decode(byteArrayOf(), 9)).append(timestamp)
        // The builder already holds the label text, the item list's own string and the timestamp;
        // TextHelper turns it into the returned string.
        return TextHelper.finish(byteArrayOf(-2), 215, builder)
    }

    // Parcel layout: item count, each item in turn, then the timestamp.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Batch> = object : Parcelable.Creator<Batch> {
            override fun createFromParcel(parcel: Parcel): Batch {
                // The count written first tells the reader how many Item records follow, so the
                // list can be sized ahead. Three items and a timestamp read back as exactly three
                // Item reads, then one readLong.
                var count = parcel.readInt()
                val list = ArrayList<Item>(count)
                // Each pass reads one whole Item from the parcel's current position, so items come
                // back in the order they were written.
                while (count != 0) {
                    list.add(Item.CREATOR.createFromParcel(parcel))
                    count--
                }
                // The timestamp is read only after every item, matching where writeToParcel placed
                // it.
                val timestamp = parcel.readLong()
                return Batch(list, timestamp)
            }

            override fun newArray(size: Int): Array<Batch?> {
                return arrayOfNulls(size)
            }
        }
    }
}
