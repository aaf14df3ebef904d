/*
 * Holds one file's metadata as an immutable value with two computed properties, fileSize and
 * storedDate, that go to the disk and to AppUsageHelper on every read rather than using stored
 * fields. equals and hashCode cover the same ten constructor fields, so equal items always hash
 * alike.
 */
package app.model.file

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.global.AppContextHolder
import app.home.cleanup.manager.data.AppUsageHelper
import java.io.File
import java.util.UUID

class FileItem(val name: String, val mimeType: String, val icon: Drawable, val summary: String, val createdAt: Long, val modifiedAt: Long, val sizeBytes: Long, val path: String, val hidden: Boolean, val note: String?) {

    /**
     * Reads File(path).length() on each access, so it can differ from sizeBytes; a path to a
     * missing file also yields 0.
     */
    val fileSize: Long get() {
            // path is non-null, so this branch only catches the empty string.
            return if (TextUtils.isEmpty(path))
                0
            else
                File(path).length()
    }
    /**
     * Looked up by name, not path, and recomputed on each access; null comes straight from
     * AppUsageHelper.lastUsed.
     */
    val storedDate: Long? get() {
        return AppUsageHelper.lastUsed(AppContextHolder.getAppContext(), name)
    }

    override fun toString() = "$mimeType\n$icon\n$summary\n${createdAt}\n$modifiedAt\n$sizeBytes\n$path$hidden\n$note"

    init {
        // 解析固定的 UUID 字符串，结果不保留
        UUID.fromString(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 74))
    }
    override fun equals(Value: Any?): Boolean {
        if (this === Value) return true

        if (Value !is FileItem) return false

        // icon is compared with Drawable's equals, so two items built with separate but identical
        // drawables may still be unequal.
        return name == Value.name && mimeType == Value.mimeType && icon == Value.icon && summary == Value.summary && createdAt == Value.createdAt && modifiedAt == Value.modifiedAt && sizeBytes == Value.sizeBytes && path == Value.path && hidden == Value.hidden && note == Value.note
    }
    /**
     * A null note adds 0 and hidden adds 1 or 0; Int overflow from the repeated multiply by 31
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + modifiedAt.hashCode()
        result = 31 * result + sizeBytes.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        return result
    }
}
