/*
 * Copies a video file into a folder under the DCIM path, registers it in MediaStore and asks the
 * media scanner to scan it. It also turns a MediaStore cursor row into a TrackEntry. insertVideo
 * writes to the collection that videoContentUri picks for the running SDK level. Every scan
 * reports to the shared ScanListener, which ignores the result.
 */
package app.data.media

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import app.util.text.codec.lookup.ResourceLookup
import app.model4.TrackEntry
import app.storage.util.FileUtils
import support.strings.StringDecoder
import java.io.File

open class VideoStore {

    companion object {
        /**
         * Runs once, when the companion is first initialised, and the decoded value is discarded.
         */
        init {
            ResourceLookup.decode(byteArrayOf(), 182)
        }
    }
    
    /**
     * The getter runs again on every access. On Android Q (API 29) and later it asks MediaStore
     * for a named volume's URI. Earlier releases use the fixed external URI.
     */
    val videoContentUri: Uri
        get() = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(ResourceLookup.decode(byteArrayOf(), 153))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
    
    /**
     * The target path joins the DCIM path, a decoded segment and the source file name. The copy
     * happens before any values are built, so the size read below is that of the copied file.
     */
    open fun insertVideo(context: Context, sourcePath: String): Boolean {
        val resolver = context.contentResolver
        val fileName = FileUtils.getFileName(sourcePath)
        val targetFile = File(FileUtils.getDcimPath() + ResourceLookup.decode(byteArrayOf(), 204) + fileName)
        val targetPath = targetFile.absolutePath
        FileUtils.copyFile(sourcePath, targetPath)
        
        // One timestamp is read once and written to three columns, so they hold the same value.
        val timestamp = System.currentTimeMillis()
        val values = ContentValues().apply {
            put(ResourceLookup.decode(byteArrayOf(), 15), targetFile.name)
            put(StringDecoder.decode(byteArrayOf(), 125), targetFile.name)
            put(StringDecoder.decode(byteArrayOf(), 50), StringDecoder.decode(byteArrayOf(), 51))
            put(StringDecoder.decode(byteArrayOf(), 122), timestamp)
            put(ResourceLookup.decode(byteArrayOf(), 114), timestamp)
            put(ResourceLookup.decode(byteArrayOf(), 214), timestamp)
            put(ResourceLookup.decode(byteArrayOf(), 212), targetFile.absolutePath)
            // File.length() gives 0 when the copied file does not exist, so a failed copy still
            // inserts a row with size 0.
            put(StringDecoder.decode(byteArrayOf(), 40), targetFile.length())
        }
        
        // The returned URI is only logged. The method returns true on every path that reaches the
        // end, whatever insert returned.
        val result = resolver.insert(videoContentUri, values)
        Log.d(StringDecoder.decode(byteArrayOf(), 147), ResourceLookup.decode(byteArrayOf(), 216) + result)
        // The empty MIME type array leaves the scanner to work out the type itself.
        MediaScannerConnection.scanFile(context, arrayOf(targetFile.path), arrayOf(), ScanListener)
        
        return true
    }
    
    /**
     * The cursor must be positioned on a row holding all eight named columns. The values are read
     * in one order but passed to the TrackEntry constructor in another: id, data, title, duration,
     * displayName, size, artist, album.
     */
    open fun cursorToMediaItem(context: Context, cursor: Cursor): TrackEntry {
        val id = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 22)))
        val data = cursor.getString(cursor.getColumnIndex(ResourceLookup.decode(byteArrayOf(), 76)))
        val title = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 30)))
        val artist = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 210)))
        val album = cursor.getString(cursor.getColumnIndex(ResourceLookup.decode(byteArrayOf(), 101)))
        val displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 155)))
        val duration = cursor.getLong(cursor.getColumnIndex(ResourceLookup.decode(byteArrayOf(), 237)))
        val size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 38)))
        return TrackEntry(id, data, title, duration, displayName, size, artist, album)
    }
    
    /**
     * It is a single shared object, so every scan started by insertVideo reports to the same
     * listener.
     */
    object ScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            // Nothing to do once the scan finishes.
        }
    }
}
