/*
 * Parcelable record of one track: nullable id, title, artist, duration, url, album, cover url,
 * lyrics and file path, plus a non-null lastPlayed time. Equality and hashing cover all ten
 * fields, so two entries match only when every value agrees. writeToParcel and
 * TrackEntryCreator.createFromParcel must handle the fields in the same order. Nullable Longs
 * travel through writeValue and readValue so that a null survives the round trip, while lastPlayed
 * uses the plain long calls. CREATOR is exposed as a static field so the framework can rebuild
 * entries from a Parcel.
 */
package app.model4

import android.os.Parcel
import android.os.Parcelable
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.text.codec.bytes.ByteStringDecoder
import support.strings.StringDecoder

class TrackEntry : Parcelable {
    /**
     * Boxed and nullable, hence written with writeValue rather than writeLong.
     */
    val trackId: Long?

    val title: String?

    val artist: String?

    val duration: Long?

    val url: String?

    val lastPlayed: Long

    val album: String?

    val coverUrl: String?

    val lyrics: String?

    val filePath: String?

    fun isHttpUrl(): Boolean =
        (this.url != null) && this.url.startsWith(
            ByteStringDecoder.decode(byteArrayOf(), 54)
        )

    /**
     * As with isHttpUrl, && short-circuits on a null url, and because url is a val the smart cast
     * lets startsWith run on it.
     */
    fun isContentUrl(): Boolean =
        (this.url != null) && this.url.startsWith(
            ByteStringDecoder.decode(byteArrayOf(), 119)
        )

    /**
     * No field holds a file descriptor, so no special contents flag is reported.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        // The same reference skips the field comparison and returns true at the end.
        if (this !== other) {
            if (other is TrackEntry) {
                val otherTrackEntry = other as TrackEntry
                // Kotlin == on nullable values is null-safe, so two null titles count as equal; a
                // single differing field makes the whole check fail.
                if (((((((((this.trackId == otherTrackEntry.trackId) &&
                            (this.title == otherTrackEntry.title)) &&
                            (this.artist == otherTrackEntry.artist)) &&
                            (this.duration == otherTrackEntry.duration)) &&
                            (this.url == otherTrackEntry.url)) &&
                            (this.lastPlayed == otherTrackEntry.lastPlayed)) &&
                            (this.album == otherTrackEntry.album)) &&
                            (this.coverUrl == otherTrackEntry.coverUrl)) &&
                    (this.lyrics == otherTrackEntry.lyrics)
                        && (this.filePath == otherTrackEntry.filePath)
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each step adds one field's hash, with 0 for null, and multiplies by 31, so earlier
        // fields carry higher powers of 31 and Int overflow simply wraps.
        var result = (this.trackId?.hashCode() ?: 0) * 31
        result = (result + (this.title?.hashCode() ?: 0)) * 31
        result = (result + (this.artist?.hashCode() ?: 0)) * 31
        result = (result + (this.duration?.hashCode() ?: 0)) * 31
        // url and lastPlayed are folded into one statement with the same multiply-by-31 pattern;
        // lastPlayed is non-null and needs no fallback.
        result = ((result + (this.url?.hashCode() ?: 0)) * 31 + this.lastPlayed.hashCode()) * 31
        result = (result + (this.album?.hashCode() ?: 0)) * 31
        result = (result + (this.coverUrl?.hashCode() ?: 0)) * 31
        result = (result + (this.lyrics?.hashCode() ?: 0)) * 31
        return result + (this.filePath?.hashCode() ?: 0)
    }

    /**
     * StringBuilder.append writes the text null for any null field instead of failing.
     */
    override fun toString(): String {
        val builder = StringBuilder().append(
            ByteStringDecoder.decode(byteArrayOf(), 112)
        ).append(
            this.trackId
        ).append(
            StringDecoder.decode(byteArrayOf(), 202)
        ).append(
            this.title
        ).append(
            ByteStringDecoder.decode(byteArrayOf(), 0)
        ).append(
            this.artist
        ).append(
            ByteStringDecoder.decode(byteArrayOf(), 6)
        ).append(
            this.duration
        ).append(
            StringDecoder.decode(byteArrayOf(), 60)
        ).append(
            this.url
        ).append(
            ByteStringDecoder.decode(byteArrayOf(), 100)
        ).append(
            this.lastPlayed
        ).append(
            ByteStringDecoder.decode(byteArrayOf(), 61)
        ).append(
            this.album
        ).append(
            StringDecoder.decode(byteArrayOf(), 230)
        ).append(
            this.coverUrl
        ).append(
            StringDecoder.decode(byteArrayOf(), 255)
        ).append(
            this.lyrics
        ).append(
            ByteStringDecoder.decode(byteArrayOf(), 128)
        ).append(
            this.filePath
        )
        return TextHelper.appendDecodedToString(byteArrayOf(-75), 156, builder)
    }

    /**
     * Each parameter has a default, so callers can name only the fields they know; filePath alone
     * defaults to null.
     */
    constructor(
        trackId: Long? = 0L,
        title: String? = "",
        artist: String? = "",
        duration: Long? = 0L,
        url: String? = "",
        lastPlayed: Long = 0L,
        album: String? = "",
        coverUrl: String? = "",
        lyrics: String? = "",
        filePath: String? = null,
    ) {
        this.trackId = trackId
        this.title = title
        this.artist = artist
        this.duration = duration
        this.url = url
        this.lastPlayed = lastPlayed
        this.album = album
        this.coverUrl = coverUrl
        this.lyrics = lyrics
        this.filePath = filePath
    }

    /**
     * Passes the same values as the defaults, so an entry built either way is equal to the other.
     */
    constructor() : this(0L, "", "", 0L, "", 0L, "", "", "", null)

    /**
     * This order is the wire format. Reordering a write here without the matching read in
     * createFromParcel shifts every later field onto the wrong variable. flags is ignored.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(this.trackId)
        dest.writeString(this.title)
        dest.writeString(this.artist)
        dest.writeValue(this.duration)
        dest.writeString(this.url)
        dest.writeLong(this.lastPlayed)
        dest.writeString(this.album)
        dest.writeString(this.coverUrl)
        dest.writeString(this.lyrics)
        dest.writeString(this.filePath)
    }

    class TrackEntryCreator: Parcelable.Creator<TrackEntry> {
        override fun createFromParcel(parcel: Parcel): TrackEntry {
            // readValue returns a boxed Long or null, and as? also gives null if the stored value
            // has another type.
            val trackId = parcel
                .readValue(
                    Long::class.java.classLoader
                ) as? Long
            
            val title = parcel.readString()
            val artist = parcel.readString()
            val duration = parcel
                .readValue(
                    Long::class.java.classLoader
                ) as? Long
            
            val url = parcel.readString()
            // Pairs with writeLong, so this slot always holds a number and never null.
            val lastPlayed = parcel.readLong()
            val album = parcel.readString()
            val coverUrl = parcel.readString()
            val lyrics = parcel.readString()
            val filePath = parcel.readString()

            return TrackEntry(trackId, title, artist, duration, url, lastPlayed, album, coverUrl, lyrics, filePath)
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<TrackEntry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = TrackEntryCreator()
    }
}
