/*
 * Writes a list of item descriptors to a cache file as JSON and reports whether the bytes were
 * written. Serialization comes first. Only when it succeeds is the path resolved through
 * CacheFileLocator, logged, created if missing, and then overwritten in full.
 */
package app.ad.click

import app.storage.util.AppDirectory
import support.strings.StringDecoder
import support.text.TextDecoder
import app.ui.transition.ItemDescriptor
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream

/**
 * Serializes the items to JSON and writes them to the cache file; returns whether the write succeeded.
 */
class WriteCacheLambda(
    private val items: List<ItemDescriptor>,
    private val cacheDirectory: CacheFileLocator,
    private val fileName: String
) {
    fun write(): Boolean {
        // A serialization failure yields null, which skips straight to the final false return.
        val jsonString = try {
            Gson().toJson(items)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (jsonString != null) {
            val cacheFile = CacheFileLocator.locate(cacheDirectory, fileName)
            val msg = cacheFile.path
            AppDirectory.instance.info(
                StringDecoder.decode(byteArrayOf(), 148),
                StringDecoder.decode(byteArrayOf(), 90) + msg
            )
            // An empty resolved path means there is no usable location, so nothing is written and
            // the result is false.
            return if (msg.isEmpty()) {
                AppDirectory.instance.debug(
                    TextDecoder.decode(byteArrayOf(), 106),
                    TextDecoder.decode(byteArrayOf(), 95)
                )
                false
            } else {
                val file = File(msg)
                if (!file.exists()) {
                    // Parent directories are made first. If creating the file fails, the write
                    // below is still attempted and reports its own failure.
                    file.parentFile?.mkdirs()
                    try {
                        file.createNewFile()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                var isSuccess = false
                var fos: FileOutputStream? = null
                try {
                    // Opening with append set to false truncates earlier cache content, so the
                    // file holds only this list.
                    fos = FileOutputStream(file, false)
                    fos.write(jsonString.toByteArray())
                    // Set only after write returns, so a failing close in the finally block does
                    // not change the result.
                    isSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    try {
                        fos?.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                isSuccess
            }
        }
        // Reached only when serialization failed, because the branch above returns on every other
        // path.
        return false
    }
}
