/*
 * Builds storage directory paths from FileOps.getAppStorageDirPath() and the package name from
 * AppInfo. Both methods join the two and pass the result through helper calls to get the final
 * path. Each creates that directory if it is missing, then returns a string another helper derives
 * from it. They differ in whether the joined base keeps a trailing separator and in the helper
 * codes used.
 */
package app.storage.util

import app.debug.support.AppInfo
import java.io.File

/**
 * Describe: 目录创建工具
 */
object DirectoryCreator {
    @Suppress("unused")
    private val TAG = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 140)

    fun getStorageDir(): String {
        val result = AppInfo.getPackageName().let { packageName ->
            val storagePath = FileOps.getAppStorageDirPath()
            // With storage path /data/x and package p, this passes /data/x/p/ to the helper,
            // trailing separator included; an empty storage path skips the join.
            val fullPath = if (storagePath.isNotEmpty()) {
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(
                    byteArrayOf(), 188,
                    o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(storagePath)
                        .append(File.separatorChar)
                        .append(packageName)
                        .append(File.separatorChar)
                )
            } else {
                ""
            }
            val dir = File(fullPath)
            // mkdirs also creates missing parents; its result is ignored, so a string is returned
            // even when creation fails.
            if (!dir.exists()) {
                dir.mkdirs()
            }
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(
                byteArrayOf(), 248,
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(fullPath)
            )
        }
        return result
    }

    fun getStorageSubDir(): String {
        val result = AppInfo.getPackageName().let { packageName ->
            val storagePath = FileOps.getAppStorageDirPath()
            // No trailing separator is appended here, so /data/x and p give /data/x/p as a
            // finished String.
            val basePath = if (storagePath.isNotEmpty()) {
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(storagePath)
                    .append(File.separatorChar)
                    .append(packageName)
                    .toString()
            } else {
                ""
            }
            val fullPath = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(
                byteArrayOf(), 142,
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(basePath)
            )
            val dir = File(fullPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(
                byteArrayOf(), 174,
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO00ooO(fullPath)
            )
        }
        return result
    }
}
