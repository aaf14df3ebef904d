package app.storage.util

import android.os.Environment

/** File-system helpers. */
object FileOps {
    /** Root of the shared storage where the app keeps its folder, or "" when it is not mounted. */
    @JvmStatic
    fun getAppStorageDirPath(): String =
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStorageDirectory().absolutePath
        } else ""
}
