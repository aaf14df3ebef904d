package app.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * The application info of the APK file at [path] (read from the file, not from the installed apps), with its
 * source paths set so that its label and icon load from that file; null when the file is no readable APK.
 */
fun getApkInfo(context: Context, path: String): ApplicationInfo? {
    val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
    info.sourceDir = path
    info.publicSourceDir = path
    return info
}
