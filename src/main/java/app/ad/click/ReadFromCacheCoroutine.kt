/*
 * Loads a list of ItemDescriptor entries from a cache file and returns it, or null when the file
 * is absent, unreadable or cannot be parsed. read() asks the CacheFileLocator for the file of
 * cacheKey and checks whether it is present. It then reads the whole file into a string and hands
 * it to Gson together with a TypeToken for the generic list. Read and parse exceptions are caught
 * and printed, so those cases also end in a null result.
 */
package app.ad.click

import android.net.Uri
import android.os.Build
import app.logging.debug
import app.logging.info
import app.storage.util.AppContextHolder
import app.storage.util.FileResolver
import app.logging.core.Log2
import app.util.text.codec.bytes.ByteStringDecoder
import app.ui.transition.ItemDescriptor
import codec.strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.nio.charset.Charset

class ReadFromCacheCoroutine(
    private val cacheStore: CacheFileLocator,
    private val cacheKey: String
) {

    /**
     * Subclassing TypeToken keeps the full List<ItemDescriptor> type at runtime, so Gson knows the
     * element type despite erasure.
     */
    private class CacheListTypeToken : TypeToken<List<ItemDescriptor>>()

    fun read(): List<ItemDescriptor>? {
        var res: List<ItemDescriptor>? = null

        val path  = cacheStore.getCacheFile(cacheKey).path
        Log2.info(
            ByteStringDecoder.decode(byteArrayOf(), 148),
            ByteStringDecoder.decode(byteArrayOf(), 110) + path
        )

        /**
         * An empty path skips all file access, and json stays null.
         */
        val json = if (path.isEmpty()) {
            Log2.debug(
               StringDecoder.decode(byteArrayOf(), 234),
                StringDecoder.decode(byteArrayOf(), 207)
            )
            null
        } else {
            val file = File(path)
            val context = AppContextHolder.context
            // Presence is tested in order: the plain File, then the file FileResolver returns for
            // the absolute path, then, on API 29 and later, opening that path as a content Uri.
            // The first check that succeeds counts.
            val fileExists = if (file.exists()) true
            else {
                val absolutePath = file.absolutePath
                val resolvedFile = FileResolver.getFile(absolutePath)
                if (resolvedFile == null) {
                    false
                } else if (resolvedFile.exists()) {
                    true
                } else if (Build.VERSION.SDK_INT >= 29) {
                    // Scoped storage: the path may only be reachable through the content resolver
                    try {
                        val uri = Uri.parse(absolutePath)
                        val descriptor = context.contentResolver.openAssetFileDescriptor(
                            uri,
                            ByteStringDecoder.decode(byteArrayOf(), 168)
                        )
                        // A null descriptor means the resolver could not open the Uri, so the file
                        // counts as missing.
                        if (descriptor == null) {
                            false
                        } else {
                            try {
                                descriptor.close()
                            } catch (e: IOException) {
                                // the descriptor was opened, so the file counts as present
                            }
                            true
                        }
                    } catch (e: FileNotFoundException) {
                        false
                    }
                } else {
                    false
                }
            }

            if (fileExists) {
                var stream: FileInputStream? = null
                try {
                    stream = FileInputStream(file)
                    // The buffer is sized by available() and filled with a single read call; any
                    // exception here yields a null json.
                    val buffer = ByteArray(stream.available())
                    stream.read(buffer)
                    String(buffer, Charset.forName(StringDecoder.decode(byteArrayOf(), 193)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                } finally {
                    try {
                        // stream is still null if the FileInputStream constructor threw, hence the
                        // safe call.
                        stream?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Log2.debug(
                   StringDecoder.decode(byteArrayOf(), 140),
                    StringDecoder.decode(byteArrayOf(), 123)
                )
                null
            }
        }

        // parse the cached JSON into the item list
        if (!json.isNullOrEmpty()) {
            val typeToken = CacheListTypeToken().type
            try {
                res = Gson().fromJson(json, typeToken)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * Stays null unless the JSON was non-empty and Gson parsed it.
         */
        return res
    }
}
