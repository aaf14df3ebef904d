/*
 * Loads media entries from the content resolver in two ways, keeping only those with a content or
 * HTTP URL and a lastPlayed above zero. queryItems gets its URI, columns and row reading from
 * querySpec, while queryItemsDirect uses its own column list and reads rows through altQuerySpec.
 * Both log failures and return what they had collected.
 */
package app.gallery.ui

import android.content.Context
import android.database.Cursor
import android.util.Log
import app.data.media.MediaImageQuery
import app.data.media.MediaStoreHelper
import app.data.media.VideoQuery
import app.data.media.VideoStore
import app.model4.TrackEntry
import app.util.text.codec.bytes.ByteStringDecoder
import o0OoOOo0.oOOo0o0.o00OOOO0

class MediaLoader {
    companion object {
        init { o00OOOO0.ooO0OO0O(byteArrayOf(), 67) }
        /**
         * LazyThreadSafetyMode.NONE does no locking, so first access from two threads at once may
         * build two instances.
         */
        val instance: MediaLoader by lazy(LazyThreadSafetyMode.NONE) { MediaLoader() }
    }

    private val querySpec = MediaStoreHelper()
    private val altQuerySpec = VideoStore()

    val cursorMapper = MediaImageQuery()
    val itemMapper = VideoQuery()

    /**
     * Each filter below skips only the current row, so one rejected row does not end the loop.
     */
    fun queryItems(context: Context, bucketId: String, limit: Int, offset: Int): List<TrackEntry> {
        val result = mutableListOf<TrackEntry>()

        val uri = querySpec.getContentUri()
        val projection = querySpec.getProjection()

        var selection: String? = null
        var selectionArgs: Array<String>? = null
        // A bucketId of "-2147483648" leaves selection and selectionArgs null, so every row under
        // the URI is queried; any other value becomes the only selection argument.
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.decode(byteArrayOf(), 215)
            selectionArgs = arrayOf(bucketId)
        }

        val sortOrder = o00OOOO0.ooO0OO0O(byteArrayOf(), 101)

        var cursor: Cursor? = null
        try {
            cursor = context.applicationContext.contentResolver.query(
                uri, projection, selection, selectionArgs, sortOrder
            )
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // A row that readItem turns into null is skipped.
                    val item = querySpec.readItem(context, cursor) ?: continue
                    if (!item.isContentUrl() && !item.isHttpUrl()) continue
                    if (item.lastPlayed <= 0) continue
                    result.add(item)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 237), o00OOOO0.ooO0OO0O(byteArrayOf(), 154) + e.message)
        }

        return result
    }

    fun queryItemsDirect(context: Context, bucketId: String, limit: Int, offset: Int): List<TrackEntry> {
        val result = mutableListOf<TrackEntry>()
        val resolver = context.applicationContext.contentResolver

        val selection: String?
        val selectionArgs: Array<String>?
        if (bucketId != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.decode(byteArrayOf(), 180)
            selectionArgs = arrayOf(bucketId)
        } else {
            selection = null
            selectionArgs = null
        }

        val projection = arrayOf(
            o00OOOO0.ooO0OO0O(byteArrayOf(), 32),
            ByteStringDecoder.decode(byteArrayOf(), 65),
            ByteStringDecoder.decode(byteArrayOf(), 55),
            o00OOOO0.ooO0OO0O(byteArrayOf(), 248),
            o00OOOO0.ooO0OO0O(byteArrayOf(), 56),
            o00OOOO0.ooO0OO0O(byteArrayOf(), 133),
            ByteStringDecoder.decode(byteArrayOf(), 91),
            ByteStringDecoder.decode(byteArrayOf(), 145),
            o00OOOO0.ooO0OO0O(byteArrayOf(), 236)
        )
        val sortOrder = ByteStringDecoder.decode(byteArrayOf(), 92)
        val uri = altQuerySpec.videoContentUri

        try {
            // A null cursor returns the empty list at once; cursor.use closes the cursor when the
            // block exits, even by exception.
            val cursor = resolver.query(
                uri, projection, selection, selectionArgs, sortOrder
            ) ?: return result

            cursor.use { c ->
                c.moveToFirst()
                // Each row is read before moveToNext is called, so the row reached by moveToFirst
                // is handled and the loop ends after the last row.
                while (true) {
                    val item = altQuerySpec.cursorToMediaItem(context, c)
                    if (item.isContentUrl() || item.isHttpUrl()) {
                        if (item.lastPlayed > 0) {
                            result.add(item)
                        }
                    }
                    if (!c.moveToNext()) break
                }
                if (!c.isClosed) c.close()
            }
        } catch (e: Exception) {
            Log.d(o00OOOO0.ooO0OO0O(byteArrayOf(), 173), ByteStringDecoder.decode(byteArrayOf(), 20) + e.message)
        }

        return result
    }
}
