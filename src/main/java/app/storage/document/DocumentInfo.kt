/*
 * Holds metadata for one stored document: name, size, modification time, path, MIME type, URI and
 * title. It is a mutable data class whose equality and hash depend on path alone.
 */
package app.storage.document

import android.net.Uri
import app.util.strings.builder.TextHelper
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import java.util.Objects

data class DocumentInfo(
    /**
     * 文件真实名称。
     */
    var name: String? = null,
    /**
     * 文件大小。
     */
    var size: Long = 0,
    /**
     * 最后修改时间。
     */
    var lastModified: Long = 0,
    /**
     * 文件路径。
     */
    var path: String? = null,
    /**
     * 文件类型。
     */
    var mimeType: String? = null,

    var uri: Uri? = null,
    var title: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this.javaClass != other.javaClass) return false
        // Equal when the runtime classes match and the paths are equal, ignoring every other
        // field; two null paths count as equal.
        return path == (other as DocumentInfo).path
    }

    /**
     * Hashes path alone to stay consistent with equals; because path is a var, changing it while
     * the object is a hash key leaves it under the old hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(path)
    }

    override fun toString(): String {
        // Appends decoded labels between the fields in declaration order; null fields are written
        // as the text null.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 115)).append(name)
            .append(ResourceLookup.decode(byteArrayOf(), 72)).append(size)
            .append(ResourceLookup.decode(byteArrayOf(), 154)).append(lastModified)
            .append(ResourceLookup.decode(byteArrayOf(), 111)).append(path)
            .append(ResourceLookup.decode(byteArrayOf(), 16)).append(mimeType)
            .append(ResourceLookup.decode(byteArrayOf(), 69)).append(uri)
            .append(StringDecoder.decode(byteArrayOf(), 189)).append(title)
        return TextHelper.decodeInto(byteArrayOf(), 168, builder)
    }
}
