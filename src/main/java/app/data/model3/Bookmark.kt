/*
 * Holds one bookmark row and lets it travel in a Parcel. createFromParcel reads the fields in the
 * same order that writeToParcel writes them. Equality and hashing use rowId alone, so two
 * bookmarks with the same id match in lists and sets.
 */
package app.data.model3

import android.os.Parcel
import android.os.Parcelable
import app.util.report.bridge.SpanTextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class Bookmark(
    val rowId: Long,
    val title: String?,
    val folderId: Long?,
    val path: String?,
    val position: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Bookmark> {
        override fun createFromParcel(parcel: Parcel): Bookmark = Bookmark(
            rowId = parcel.readLong(),
            title = parcel.readString(),
            folderId = parcel.readValue(Long::class.java.classLoader) as? Long,
            path = parcel.readString(),
            position = parcel.readValue(Long::class.java.classLoader) as? Long
        )

        override fun newArray(size: Int): Array<Bookmark?> = arrayOfNulls(size)
    }

    /**
     * Bookmarks with equal rowIds are equal even when title, folder, path or position differ;
     * PopupDialog's contains and remove depend on this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null || other !is Bookmark) false
        else other.rowId == rowId
    }

    fun isPathNested(): Boolean {
        val path = this.path
        // A null path gives false without decoding anything.
        return path != null && path.startsWith(StringDecoder.decode(byteArrayOf(), 47))
    }

    /**
     * The field order here must match createFromParcel; reordering either side misreads every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rowId)
        parcel.writeString(title)
        parcel.writeValue(folderId)
        parcel.writeString(path)
        parcel.writeValue(position)
    }

    override fun describeContents(): Int = 0

    /**
     * Hashes rowId only, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return rowId.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 160)).append(rowId)
            .append(StringDecoder.decode(byteArrayOf(), 197)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 48)).append(folderId)
            .append(StringDecoder.decode(byteArrayOf(), 167)).append(path)
            .append(ByteStringDecoder.decode(byteArrayOf(), 123)).append(position)
        return SpanTextHelper.appendAndBuild(byteArrayOf(), 41, builder)
    }
}
