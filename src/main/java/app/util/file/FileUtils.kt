/*
 * Deletes files and directory trees given as path strings or File objects, and turns byte counts
 * into short readable text. Both delete overloads end in delete(File), which hands directories to
 * deleteRecursively, and each reports success as a Boolean. formatSize picks a band by magnitude
 * and prints fewer decimals as the value grows. formatNumber prints the same number without a
 * unit, and sizeUnit returns the unit for the same band limits, so together they rebuild
 * formatSize's text.
 */
package app.util.file

import java.io.File
import java.util.Locale

object FileUtils {

    /**
     * A null or empty path becomes null through toFile, so the result is false.
     */
    fun delete(path: String?): Boolean {
        return delete(path.toFile())
    }

    /**
     * A path that does not exist counts as success. An existing entry that is neither a directory
     * nor a regular file gives false because isFile fails.
     */
    fun delete(file: File?): Boolean {
        file ?: return false
        if (file.isDirectory) {
            return deleteRecursively(file)
        }
        return when (file.exists()) {
            true -> file.isFile && file.delete()
            else -> true
        }
    }

    /**
     * Deletes children depth-first, then the directory itself. It stops at the first failed
     * deletion, so entries removed before that stay removed. A missing directory counts as
     * success, and a plain file passed here gives false.
     */
    fun deleteRecursively(directory: File): Boolean {
        if (!directory.exists()) {
            return true
        }
        if (!directory.isDirectory) {
            return false
        }
        val files = directory.listFiles()
        // Null and empty listings both fall through to deleting the directory itself.
        if (!files.isNullOrEmpty()) {
            for (file in files) {
                when {
                    file.isFile -> {
                        if (!file.delete()) {
                            return false
                        }
                    }
                    file.isDirectory -> {
                        if (!deleteRecursively(file)) {
                            return false
                        }

                    }
                }
            }
        }
        return directory.delete()
    }



    /**
     * Maps null and empty strings to null, so callers treat both as no file.
     */
    fun String?.toFile(): File? {
        this ?: return null

        return when (this.isNotEmpty()) {
            true -> File(this)
            else -> null
        }
    }

    /**
     * Each limit is 1000 of the unit below it (1024000 = 1000*1024, 1048576000 = 1000*1024^2,
     * 1073741824000 = 1000*1024^3), matching formatSize's band ends. For example, 5000 gives KB.
     */
    fun sizeUnit(size: Long): String {
        return when {
            size < 1000 -> "B"
            size < 1024000 -> "KB"
            size < 1048576000 -> "MB"
            size < 1073741824000 -> "GB"
            else -> "TB"
        }
    }

    /**
     * Below 1000 it prints plain bytes. Above that, each unit has three bands with 2, 1 and then 0
     * decimals, and the unit changes at 1000 of it rather than 1024: 1000 gives 0.98KB, 50000
     * gives 48.8KB and 500000 gives 488KB. The decimal separator follows the default locale.
     */
    fun formatSize(size: Long): String {
        return when {
            size < 1000 -> String.format(Locale.getDefault(), "%dB", size)
            size < 1024 * 10 -> String.format(
                Locale.getDefault(),
                "%1.2fKB",
                size / 1024f
            )
            size < 1024 * 100 -> String.format(
                Locale.getDefault(),
                "%1.1fKB",
                size / 1024f
            )
            size < 1024 * 1000 -> String.format(
                Locale.getDefault(),
                "%dKB",
                (size / 1024f).toInt()
            )
            size < 1024 * 1024 * 10 -> String.format(
                Locale.getDefault(),
                "%1.2fMB",
                size / 1024f / 1024
            )
            size < 1024 * 1024 * 100 -> String.format(
                Locale.getDefault(),
                "%1.1fMB",
                size / 1024f / 1024
            )
            size < 1024 * 1024 * 1000 -> String.format(
                Locale.getDefault(),
                "%dMB",
                (size / 1024f / 1024).toInt()
            )
            // The L suffix makes the product a Long, because 1024^3 * 10 exceeds the Int range.
            size < 1024 * 1024 * 1024 * 10L -> String.format(
                Locale.getDefault(),
                "%1.2fGB",
                size / 1024f / 1024 / 1024
            )
            size < 1024 * 1024 * 1024 * 100L -> String.format(
                Locale.getDefault(),
                "%1.1fGB",
                size / 1024f / 1024 / 1024
            )
            size < 1024 * 1024 * 1024 * 1000L -> String.format(
                Locale.getDefault(),
                "%dGB",
                (size / 1024f / 1024 / 1024).toInt()
            )
            else  -> String.format(
                Locale.getDefault(),
                "%1.2fTB",
                size / 1024f / 1024 / 1024 / 1024
            )
        }
    }

    /**
     * Uses the same bands and rounding as formatSize but leaves out the unit; sizeUnit supplies
     * it. For example, 1536 gives 1.50, and sizeUnit gives KB.
     */
    fun formatNumber(size: Long): String {
        return when {
            size < 1000 -> String.format(Locale.getDefault(), "%d", size)
            size < 1024 * 10 -> String.format(
                Locale.getDefault(),
                "%1.2f",
                size / 1024f
            )
            size < 1024 * 100 -> String.format(
                Locale.getDefault(),
                "%1.1f",
                size / 1024f
            )
            size < 1024 * 1000 -> String.format(
                Locale.getDefault(),
                "%d",
                (size / 1024f).toInt()
            )
            size < 1024 * 1024 * 10 -> String.format(
                Locale.getDefault(),
                "%1.2f",
                size / 1024f / 1024
            )
            size < 1024 * 1024 * 100 -> String.format(
                Locale.getDefault(),
                "%1.1f",
                size / 1024f / 1024
            )
            size < 1024 * 1024 * 1000 -> String.format(
                Locale.getDefault(),
                "%d",
                (size / 1024f / 1024).toInt()
            )
            size < 1024 * 1024 * 1024 * 10L -> String.format(
                Locale.getDefault(),
                "%1.2f",
                size / 1024f / 1024 / 1024
            )
            size < 1024 * 1024 * 1024 * 100L -> String.format(
                Locale.getDefault(),
                "%1.1f",
                size / 1024f / 1024 / 1024
            )
            size < 1024 * 1024 * 1024 * 1000L -> String.format(
                Locale.getDefault(),
                "%d",
                (size / 1024f / 1024 / 1024).toInt()
            )
            else  -> String.format(
                Locale.getDefault(),
                "%1.2f",
                size / 1024f / 1024 / 1024 / 1024
            )
        }
    }
}
