/*
 * Moves one media item into a recycled area: it copies the item's file into a local directory,
 * deletes the item's MediaStore row, and records the copy in the recycled repository. `run` reads
 * a `TrackEntry` from the request and takes its `artist` as the source file path. It picks a
 * target directory and copies the file with `copySingleFile`. Only when the copy succeeds does it
 * call `removeMedia`. The status that `removeMedia` reports decides what happens next: a bookmark
 * insert, or removal of the copy.
 */
package app.gallery.job.recycled

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import app.base.common.core.util.log.Logger
import app.context.global.AppContextHolder
import app.data.model3.Bookmark
import app.gallery.core.media.ImageStore
import app.data.media.VideoStore
import app.model4.TrackEntry
import app.gallery.viewmodel.RecycledRepository
import app.task.queue2.Task
import com.codec.builder.text.StringBuilderDecoder
import support.strings.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import com.vellafen.gallery.datebase.GalleryDataBase
import support.text.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * `context` is used for the content resolver and, when it is an `Activity`, to launch the system
 * permission prompt. `callback` only ever receives `REMOVED` or `REJECT_BY_PERMISSION`.
 */
class MediaRemover  (private var request: Task.Holder,
                      val context: Context,
                      private var callback: ((RemoveStatus) -> Unit)?
) : Task {

    companion object {
        // Runs once when the class is loaded; the result is not used.
        init {
            StringDecoder.decode(byteArrayOf(), 184)
        }
    }

    /**
     * Nothing happens unless the request value is a `TrackEntry` with a non-null `artist` path.
     */
    override fun run(): Boolean {
        Log.d(StringDecoder.decode(byteArrayOf(), 66), TextDecoder.decode(byteArrayOf(), 42))
        val value = request.value
        if (value is TrackEntry) {
            val filePath = value.artist
            if ( filePath != null ) {
                val appContext = AppContextHolder.getAppContext()
                // A `NullPointerException` from the storage query is absorbed, so the directory
                // lookup still runs and falls through to the cache directory.
                val storageState: String = try {
                    Environment.getExternalStorageState()
                } catch (e: NullPointerException) {
                    ""
                }
                // Directory on external storage for the copy, falling back to the cache directory.
                var dir: File? = run dirLookup@{
                    // The external directory is used only when the storage state matches and the
                    // permission check passes. Otherwise the lookup yields null.
                    if (StringDecoder.decode(byteArrayOf(), 162) == storageState &&
                        appContext.checkCallingOrSelfPermission(TextDecoder.decode(byteArrayOf(), 181)) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val baseDir = File(
                            File(Environment.getExternalStorageDirectory(), TextDecoder.decode(byteArrayOf(), 212)),
                            TextDecoder.decode(byteArrayOf(), 18)
                        )
                        val appDir = File(File(baseDir, appContext.packageName), TextDecoder.decode(byteArrayOf(), 188))
                        if (!appDir.exists()) {
                            if (!appDir.mkdirs()) {
                                Log.d(StringDecoder.decode(byteArrayOf(), 128), StringDecoder.decode(byteArrayOf(), 96))
                                // This `return@dirLookup` leaves only the lambda, not `run`, so
                                // the cache-directory fallback below still applies.
                                return@dirLookup null
                            }
                            // The extra empty file is created only when `appDir` was just made. A
                            // failure here is logged and does not stop the lookup.
                            try {
                                File(appDir, StringDecoder.decode(byteArrayOf(), 118)).createNewFile()
                            } catch (e: IOException) {
                                Log.d(StringDecoder.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 113))
                            }
                        }
                        val mediaDir = File(appDir, TextDecoder.decode(byteArrayOf(), 88))
                        // `mediaDir` is returned only if it already exists or could be created.
                        if (!mediaDir.exists() && !mediaDir.mkdirs()) {
                            Log.d(TextDecoder.decode(byteArrayOf(), 173), StringDecoder.decode(byteArrayOf(), 189))
                            null
                        } else {
                            mediaDir
                        }
                    } else {
                        null
                    }
                }
                // The fallback order is the external media directory, then `cacheDir`, then a path
                // built from a prefix plus the package name. After this block `dir` is non-null.
                if (dir == null) {
                    dir = appContext.cacheDir
                }
                if (dir == null) {
                    val fallbackPath = StringBuilderDecoder.decodeAppend(
                        byteArrayOf(), 147,
                        StringBuilder().append(TextDecoder.decode(byteArrayOf(), 81)).append(appContext.packageName)
                    )
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 188),
                        String.format(StringDecoder.decode(byteArrayOf(), 248), fallbackPath)
                    )
                    dir = File(fallbackPath)
                }
                // The target is the directory path plus a separator plus the source's last path
                // segment. For "/sdcard/DCIM/a.jpg", the last '/' is at index 12 and there is no
                // '\\' (-1), so `max` is 12 and the substring from 13 is "a.jpg". With no
                // separator both indices are -1, so the whole path is kept.
                val dest = dir.absolutePath + TextDecoder.decode(byteArrayOf(), 198) +
                        filePath.substring(maxOf(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\')) + 1)
                Log.d(StringDecoder.decode(byteArrayOf(), 39), TextDecoder.decode(byteArrayOf(), 87) + dest )
                val copyResult = copySingleFile(value.artist!!, dest)
                Log.d(StringDecoder.decode(byteArrayOf(), 159), StringDecoder.decode(byteArrayOf(), 37) + copyResult )
                // Deletion is attempted only after a successful copy, so a failed copy leaves the
                // media untouched.
                if ( copyResult ) {
                    removeMedia( value) { r: RemoveStatus ->
                        when ( r ) {
                            RemoveStatus.REMOVED -> {

                                // `type` stays null when neither URL check matches. The content
                                // check is tried first.
                                var type: String? = null
                                when {
                                    value.isContentUrl() -> {
                                        type = TextDecoder.decode(byteArrayOf(), 220)
                                    }
                                    value.isHttpUrl() -> {
                                        type = StringDecoder.decode(byteArrayOf(), 221)
                                    }
                                }

                                // A repository is built per removal from the DAO of the lazily
                                // created database.
                                val repository = RecycledRepository( GalleryDataBase.databaseLazy.value.getGalleryDao())
                                // `trackId` is non-null here, because `removeMedia` already
                                // dereferenced it with `!!` before reporting `REMOVED`. The
                                // bookmark stores the id, the copy's path, `lastPlayed`, the type
                                // and the removal time in milliseconds.
                                repository.insert(
                                    Bookmark(
                                        value.trackId!!, dest, value.lastPlayed, type, System.currentTimeMillis()
                                    )
                                )

                                // The callback runs only after the bookmark is inserted.
                                callback?.invoke(r)
                            }
                            // The media was not deleted, so the copy made above is discarded after
                            // the caller is told.
                            RemoveStatus.REJECT_BY_PERMISSION -> {

                                callback?.invoke(r)

                                val path = dest
                                if (path != null) {
                                    val file = File(path)
                                    // A regular file is deleted directly. Anything else at that
                                    // path goes through `deleteRecursively`.
                                    if (file.isFile) {
                                        try {
                                            file.delete()
                                        } catch (e: Exception) {
                                            Logger.log("FileUtils deleteFile failed,file=$path")
                                        }
                                    } else {
                                        try {
                                            file.deleteRecursively()
                                        } catch ( ignored: IOException) {
                                            Logger.log("FileUtils deleteFile-dir failed,file=$path")
                                        }
                                    }
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }

        // The result is true whether or not the copy, deletion or insert succeeded.
        return true;
    }
    /**
     * Returns true only when the source exists, is a regular file, is readable and is fully
     * copied. `FileOutputStream` truncates an existing target. Any exception is logged and gives
     * false.
     */
    private fun copySingleFile(sourcePath: String, targetPath: String): Boolean {
        try {
            val sourceFile = File(sourcePath)
            if (sourceFile.exists() && sourceFile.isFile && sourceFile.canRead()) {
                val oldfile = FileInputStream(sourcePath)
                val fs = FileOutputStream(targetPath)
                val buffer = ByteArray(1024)
                var byteRead: Int
                // `read` returns -1 at end of stream. Each pass writes only the `byteRead` bytes
                // actually filled, in chunks of up to 1024.
                while ((oldfile.read(buffer).also { byteRead = it }) != -1) {
                    fs.write(buffer, 0, byteRead)
                }
                oldfile.close()
                fs.flush()
                fs.close()
                return true
            }
        } catch (ex: Exception) {
            Log.d(StringDecoder.decode(byteArrayOf(), 30), StringDecoder.decode(byteArrayOf(), 101) + ex.message)
        }
        return false
    }

    /**
     * Content URLs are deleted from the image collection and everything else from the video
     * collection, with the row addressed by `trackId` appended to the collection URI. When
     * `artist` is null or empty, nothing is deleted and `onResult` is never called.
     */
    fun removeMedia(target: TrackEntry, onResult: (RemoveStatus) -> Unit) {
        if (target.isContentUrl()) {
            val imageStore = ImageStore()
            val currentContext = context
            if (target.artist != null && target.artist!!
                    .isNotEmpty()
            ) {
                // The image branch uses the application context's resolver, while the video branch
                // uses `context`'s resolver directly.
                val resolver = currentContext.applicationContext
                    .contentResolver
                val imageContentUri: Uri =
                    imageStore.imageContentUri
                val id = target.trackId!!
                val item = ContentUris.withAppendedId(
                    imageContentUri,
                    id
                )
                try {
                    resolver.delete(item, null, null)
                    Log.d(TextDecoder.decode(byteArrayOf(), 209), StringDecoder.decode(byteArrayOf(), 31) + target.artist)
                } catch (e: Exception) {
                    // A `RecoverableSecurityException` on Q or later, with an `Activity` context,
                    // launches the system consent prompt under request code 100. Any other failure
                    // is only logged, and no status is reported.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (e is RecoverableSecurityException) {
                            if (currentContext is Activity) {
                                val extras = Bundle()
                                // The extras carry the item's path with the prompt. The video
                                // branch passes null instead.
                                extras.putString(TextDecoder.decode(byteArrayOf(), 165), target.artist)
                                currentContext.startIntentSenderForResult(
                                    e.userAction.actionIntent.intentSender, 100,
                                    null, 0, 0, 0, extras
                                )
                                // `REJECT_BY_PERMISSION` is reported as soon as the prompt is
                                // launched, before the user answers.
                                onResult(RemoveStatus.REJECT_BY_PERMISSION)
                            }
                        }
                    }
                    Log.d(TextDecoder.decode(byteArrayOf(), 24), StringDecoder.decode(byteArrayOf(), 89) + target.artist)
                    // Returning here keeps a failed delete from also reporting `REMOVED`.
                    return
                }
                // `REMOVED` is reported whenever `delete` did not throw, even if no row matched.
                onResult(RemoveStatus.REMOVED)
            }
        } else {
            val videoStore = VideoStore()
            val currentContext = context
            if (target.artist != null && target.artist!!
                    .isNotEmpty()
            ) {
                val resolver = currentContext.contentResolver
                val videoContentUri: Uri =
                    videoStore.videoContentUri
                val id = target.trackId!!
                val item = ContentUris.withAppendedId(
                    videoContentUri,
                    id
                )
                try {
                    resolver.delete(item, null, null)
                    Log.d(StringDecoder.decode(byteArrayOf(), 164), TextDecoder.decode(byteArrayOf(), 155) + target.artist)
                } catch (e: Exception) {
                    // Same permission handling as the image branch, but both conditions are
                    // checked in one test.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                        if (currentContext is Activity) {
                            currentContext.startIntentSenderForResult(
                                e.userAction.actionIntent.intentSender, 100,
                                null, 0, 0, 0, null
                            )
                            onResult(RemoveStatus.REJECT_BY_PERMISSION)
                        }
                    }
                    Log.d(StringDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 126) + target.artist)
                    return
                }
                // As in the image branch, `REMOVED` follows any `delete` call that did not throw.
                onResult(RemoveStatus.REMOVED)
            }
        }
    }
}
