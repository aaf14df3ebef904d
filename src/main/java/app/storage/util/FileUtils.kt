package app.storage.util

import android.os.Environment
import java.io.File

/** File helpers the gallery's MediaStore writers use: a file's name, the camera folder and a plain copy. */
object FileUtils {
    fun getFileName(path: String): String =
        path.substring(maxOf(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1)

    fun getDcimPath(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    fun copyFile(sourcePath: String, targetPath: String): Boolean {
        val source = File(sourcePath)
        if (!source.isFile) return false
        val target = File(targetPath)
        target.parentFile?.mkdirs()
        source.copyTo(target, overwrite = true)
        return true
    }
}
