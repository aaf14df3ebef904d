/*
 * Keeps string values as UTF-8 files, one file per key, in a subdirectory of the app's files
 * directory. getEntry maps a key to a FileEntry, creating the directory when missing and caching
 * up to 16 entries in an LruCache. lookup reads through that entry and deliver writes through it.
 * Reads and writes of one key lock the same FileEntry, so they run one at a time, but only while
 * the entry stays cached: after eviction the key gets a new FileEntry with its own lock.
 */
package com.tz.gg.zz.nfs

import android.content.Context
import android.util.LruCache
import app.ad.response.ContentLoader
import java.io.File
import java.io.IOException
import java.util.NoSuchElementException
import okio.buffer
import okio.sink
import okio.source

internal class FileDiskKv(context: Context): ContentLoader {

    private val cache = LruCache<String, FileEntry>(16)
    private val appContext = context.applicationContext

    /**
     * Any failure, including a missing file, is rethrown as NoSuchElementException, and the
     * original exception is not attached.
     */
    override fun lookup(key: String): String {
        return try {
            getEntry(key).read()
        } catch (e: Exception) {
            throw NoSuchElementException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 190))
        }
    }

    override fun deliver(key: String, value: String) {
        val entry = getEntry(key)
        synchronized(entry) {
            if (entry.getFile().exists().not()) {
                entry.getFile().createNewFile()
            }
            // okio's sink here replaces the file's old content rather than appending to it.
            entry.getFile().sink().buffer().use {
                it.writeUtf8(value)
            }
        }
    }

    /**
     * The cache lock covers both the lookup and the insert, so two threads asking for the same
     * uncached key get one shared entry.
     */
    fun getEntry(key: String): FileEntry {
        synchronized(cache) {
            var entry = cache.get(key)
            if (entry == null) {
                val dir = File(appContext.filesDir, o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 251))
                if (dir.exists().not()) {
                    dir.mkdirs()
                }
                entry = FileEntry(dir, key)
                cache.put(key, entry)
            }
            return entry
        }
    }

    class FileEntry(
        private val file: File,
        private val key: String
    ) {
        private val fileLazy: Lazy<File> = lazy { File(file, key) }
        fun getFile(): File = fileLazy.value

        @Synchronized
        fun read() : String {
            if (getFile().exists().not()) throw IOException(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 57) + key + "]")
            // An empty file gives an empty string rather than an error; only a missing file
            // throws.
            if (getFile().length() > 0L) {
                val str = getFile().source().buffer().use {
                    it.readUtf8()
                }
                if (str.isNotEmpty()) {
                    return str
                }
                return ""
            } else {
                return ""
            }
        }

    }

}
