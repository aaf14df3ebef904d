/*
 * Deletes a file or a whole directory tree, given a path string or a File. The String overload
 * goes through toFileOrNull, so null or empty input ends as false. Directories go to
 * deleteRecursively, and plain files are deleted directly.
 */
package app.storage.util

import java.io.File

/**
 * Describe: 文件删除工具
 * */
object FileDeleter {


    /**
     * Describe: 删除文件或者文件夹（删除所有）
     * @param path 文件夹或者文件的路径
     * */
    fun delete(path: String?): Boolean {
        return delete(path.toFileOrNull())
    }

    /**
     * Describe: 删除文件或者文件夹（删除所有）
     * @param file 文件夹或者文件的路径
     * */
    fun delete(file: File?): Boolean {
        return if (null == file) {
            false
        } else {
            if (file.isDirectory) {
                deleteRecursively(file)
            } else {
                // A path that does not exist counts as deleted; an existing non-directory that is
                // not a plain file returns false.
                !file.exists() || (file.isFile && file.delete())
            }
        }
    }

    /**
     * Describe: 获得文件实例，可能为Null
     * @receiver 文件路径
     * */
    fun String?.toFileOrNull(): File? {
        val f: File?
        if (!this.isNullOrEmpty()) {
            this.let {
                f = File(it)
            }
        } else {
            f = null
        }
        return f
    }

    /**
     * Describe: 递归删除文件夹（删除所有）
     * */
    private fun deleteRecursively(file: File): Boolean {
        if (!file.exists())
            return true

        if (!file.isDirectory)
            return false

        val files = file.listFiles()
        // A null or empty listing means there is nothing inside, so only the folder itself is
        // deleted.
        if (files.isNullOrEmpty()) return file.delete()
        for (subFile in files) {
            if (subFile.isFile) {
                // Stops at the first failure: entries already removed stay gone and the folder
                // remains.
                if (!subFile.delete()) {
                    return false
                }
            } else if (subFile.isDirectory) {
                if (!deleteRecursively(subFile)) {
                    return false
                }
            }
        }
        return file.delete()
    }


}
