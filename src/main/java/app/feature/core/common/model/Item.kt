/*
 * Describes one entry with a type, a title, optional summary and detail text, and a position. It
 * can be written to and rebuilt from an Android Parcel; Batch nests these records inside its own
 * parcel data. Because detail and position are mutable, the data-class equals and hashCode change
 * when they change.
 */
package app.feature.core.common.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import text.codec.StringCodec

data class Item(
    val type: Int, val title: String,
    val summary: String = "", var detail: String = "",
    var position: Int = 0, ) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), 183)).append(type)
            .append(ResourceLookup.decode(byteArrayOf(), 164)).append(title)
            .append(ResourceLookup.decode(byteArrayOf(), 93)).append(summary)
            .append(StringCodec.decode(byteArrayOf(), 122)).append(detail)
            .append(ResourceLookup.decode(byteArrayOf(), 142)).append(position)
        return TextHelper.complete(byteArrayOf(), 251, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in the order type, title, summary, detail, position, and
        // createFromParcel reads them back in the same order.
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(detail)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion itself is named CREATOR, which gives Batch the Item.CREATOR it calls and gives
     * Android the creator it looks up.
     */
    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
