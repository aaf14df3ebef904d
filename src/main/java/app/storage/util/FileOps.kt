package app.storage.util

import android.os.Environment
import java.io.File

/** File-system helpers. */
object FileOps {
    /** Root of the shared storage where the app keeps its folder, or "" when it is not mounted. */
    @JvmStatic
    fun getAppStorageDirPath(): String =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""

    /** Deletes the file or folder (with its contents) at [path]; true when nothing is left there. */
    @JvmStatic
    fun delete(path: String): Boolean {
        val file = File(path)
        if (!file.exists()) return false
        return if (file.isDirectory) file.deleteRecursively() else file.delete()
    }
}
