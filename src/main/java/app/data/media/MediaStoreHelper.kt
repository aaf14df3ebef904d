/*
 * Reads audio rows from the device media store into TrackEntry objects and publishes a copied
 * image to the shared image collection. queryItems builds its query from getProjection, walks the
 * cursor and hands each row to readItem, which decides whether the row becomes an entry.
 * insertImage copies a file into the DCIM folder, inserts a row describing it at the Uri from
 * getContentUri, then asks the media scanner to index the copy with ScanCompletedListener as its
 * callback. The class keeps no state between calls.
 */
package app.data.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.common.ext.isFileUrl
import app.model4.TrackEntry
import app.storage.util.FileUtils
import java.io.File

class MediaStoreHelper {
    companion object {
        init {
            // Runs once when the class is initialized, calling the same string helper used
            // throughout with an empty array and a fixed index.
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 208)
        }
    }

    /**
     * Builds the twelve column names for the audio query; each comes from a string helper keyed by
     * an index, and the order of the adds is the order of the cursor columns.
     */
    fun getProjection(): Array<String> {
        val projection = arrayListOf<String>()

        projection.add(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 135))
        projection.add(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 21))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 191))
        projection.add(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 229))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 20))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 244))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 155))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 52))
        projection.add(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 176))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 167))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 106))
        projection.add(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 246))

        return projection.toTypedArray()
    }

    fun queryItems(context: Context, path: String, offset:Int, limit:Int): List<TrackEntry> {
        val result = arrayListOf<TrackEntry>()

        try {
            // The selection takes one argument, the given path, and the last argument sets the
            // sort order; a null cursor returns the empty list.
            val cursor = context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                getProjection(),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 184),    //筛选条件
                arrayOf(path),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 20)
            ) ?: return result // 判空的另一种方法
            cursor.use {
                // The do-while reads the first row before testing moveToNext, so an empty cursor
                // makes the first read throw; the catch below then logs it and the empty list is
                // returned.
                cursor.moveToFirst()
                do {
                    val model = readItem(context, cursor)
                    // A row is kept only if readItem accepted it, the entry reports a content or
                    // http Url, and lastPlayed is above zero.
                    if (model != null && (model.isContentUrl() || model.isHttpUrl()) && model.lastPlayed > 0){
                        result.add(model)
                    }
                }while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        }catch (e: Exception) {
            Log.d(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 53),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 148) + e.message
            )
        }
        return result
    }

    /**
     * Maps the cursor's current row to a TrackEntry, or returns null when the row has no usable
     * path or id, is not marked as music, or is marked as notification audio.
     */
    fun readItem(context: Context, cursor: Cursor): TrackEntry? {
        val id = cursor.getLong(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 218)))
        val path = cursor.getString(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 65)))

        // This check runs before the other columns are read, so rejected rows skip the remaining
        // lookups.
        if (path == null || path.isEmpty() || id < 0 || !path.isFileUrl){
            return null
        }
        val albumId = cursor.getLong(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 85)))
        val album = cursor.getString(cursor.getColumnIndex(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 199)))
        val artist = cursor.getString(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 40)))
        val title = cursor.getString(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 109)))
        val genre = cursor.getString(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 162)))
        val duration = cursor.getLong(cursor.getColumnIndex(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 191)))
        val isMusic=cursor.getLong(cursor.getColumnIndex(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 245)))
        val isNotificationAudio=cursor.getLong(cursor.getColumnIndex(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 11)))

        if (isMusic==0L || isNotificationAudio!=0L) return null

        // Duration is multiplied by 1000 on the way in, so a stored 215 becomes 215000.
        return TrackEntry(albumId,album,path, duration * 1000, genre, id, artist, title)
    }

    /**
     * Copies the file, registers the copy with the resolver and requests a scan; true is returned
     * whenever no exception escapes, whatever the insert yields.
     */
    fun insertImage(context: Context, filePath: String): Boolean{

        val resolver = context.contentResolver
        // The destination is the DCIM path, then a fixed helper string, then the source file's
        // name.
        val dstFile = File(
            FileUtils.getDcimPath() +
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 205) +
                    FileUtils.getFileName(filePath)
        )
        val dstPath = dstFile.absolutePath
        FileUtils.copyFile(filePath, dstPath)

        // One timestamp is shared by the three time fields so that they match exactly.
        val nowTimeMs = System.currentTimeMillis()
        val values = ContentValues()
        values.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 93), dstFile.name)
        values.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 68), dstFile.name)
        values.put(
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 96),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 20)
        )
        values.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 206), nowTimeMs)
        values.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 27), nowTimeMs)
        values.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 112), nowTimeMs)
        values.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 41), 0)
        values.put(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 129), dstFile.absolutePath)
        // Length is read from the copy after copyFile, so it reflects the written file.
        values.put(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 207), dstFile.length())

        resolver.insert(getContentUri(), values)
        MediaScannerConnection.scanFile(
            context, arrayOf(dstFile.path), emptyArray(),
            ScanCompletedListener
        )
        return true
    }

    /**
     * On Android Q and later, the image collection Uri is taken for a volume name from the helper;
     * older versions use the external image collection.
     */
    fun getContentUri(): Uri{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 15)
            )
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }


}
