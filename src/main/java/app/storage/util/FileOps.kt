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

    /** The shared storage's root path, or "" when it is not mounted. */
    @JvmStatic
    fun getExternalStoragePath(): String = getAppStorageDirPath()

    /** Total length of the files in [dir] and its subfolders. */
    @JvmStatic
    fun getFolderSize(dir: File): Long = dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }

    /**
     * The folder Android keeps for [packageName]'s files on the shared storage, relative to its root: the
     * sibling, named [packageName], of the folder that holds this app's own external files.
     */
    @JvmStatic
    fun buildPath(packageName: String): String {
        val context = app.base.core.di.component.holder.AppComponentHolder.baseAppComponent.context()
        val ownDir = generateSequence(context.getExternalFilesDir(null)) { it.parentFile }
            .firstOrNull { it.name == context.packageName } ?: return ""
        val appDirs = ownDir.parentFile ?: return ""
        val rootPath = getAppStorageDirPath().ifEmpty { return "" }
        val root = File(rootPath)
        return File(appDirs, packageName).relativeTo(root).path
    }

    /** Deletes the file or folder (with its contents) at [path]; true when nothing is left there. */
    @JvmStatic
    fun delete(path: String): Boolean {
        val file = File(path)
        if (!file.exists()) return false
        return if (file.isDirectory) file.deleteRecursively() else file.delete()
    }

    /** The document pages' file kinds, told by the file name's ending (the icon and the type filters). */
    @JvmStatic
    fun isDocument(name: String): Boolean = endsWithAny(name, ".doc", ".docx")

    @JvmStatic
    fun isPresentation(name: String): Boolean = endsWithAny(name, ".ppt", ".pptx")

    @JvmStatic
    fun isSpreadsheet(name: String): Boolean = endsWithAny(name, ".xls", ".xlsx")

    @JvmStatic
    fun isPdf(name: String): Boolean = endsWithAny(name, ".pdf")

    @JvmStatic
    fun isText(name: String): Boolean = endsWithAny(name, ".txt")

    private fun endsWithAny(name: String, vararg endings: String) = endings.any { name.endsWith(it, ignoreCase = true) }
}
