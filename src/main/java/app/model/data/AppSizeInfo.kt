/*
 * Mutable record of one app's storage data: package, file and folder counts, names, data and cache
 * byte sizes, path, an optional TrackEntry, a rank and an icon Uri. Every property has a default,
 * and rank starts at -1 rather than 0.
 */
package app.model.data

import android.net.Uri
import app.model4.TrackEntry

/**
 * Because equals and hashCode cover all eleven var properties, changing a field on an instance
 * held in a hash-based collection changes its hash.
 */
data class AppSizeInfo(
    var packageName: String = "",
    var fileCount: Int = 0,
    var dirCount: Int = 0,
    var appName: String = "",
    var versionName: String = "",
    var dataSize: Long = 0L,
    var cacheSize: Long = 0L,
    var path: String = "",
    var appInfo: TrackEntry? = null,
    var rank: Int = -1,
    var iconUri: Uri? = null
) {
    /**
     * Joins seven fields, each after its own label string; dataSize, appInfo, rank and iconUri do
     * not appear in the output.
     */
    override fun toString(): String {
        return o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 52) + packageName +
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 191) + fileCount +
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 254) + dirCount +
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 191) + appName +
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 154) + versionName +
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 117) + cacheSize +
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 242) + path
    }
}
