package app.cleanup.model

import android.content.Context
import android.content.pm.ApplicationInfo
import app.model.file.FileItem
import java.io.File

/**
 * The apps installed on the device, read from the PackageManager: one item per package (name = package name,
 * mimeType = label, createdAt/modifiedAt = first install time, sizeBytes/path = the APK file, hidden = system app).
 */
object AppRepository {

    @JvmStatic
    @Volatile
    var installedApps: Map<String, FileItem> = emptyMap()
        private set

    @JvmStatic
    fun loadInstalledApps(context: Context) {
        val pm = context.packageManager
        val apps = LinkedHashMap<String, FileItem>()
        for (info in pm.getInstalledPackages(0)) {
            val app = info.applicationInfo ?: continue
            val path = app.sourceDir ?: ""
            apps[info.packageName] = FileItem(
                info.packageName,
                app.loadLabel(pm).toString(),
                app.loadIcon(pm),
                info.versionName ?: "",
                info.firstInstallTime,
                info.firstInstallTime,
                if (path.isEmpty()) 0L else File(path).length(),
                path,
                (app.flags and ApplicationInfo.FLAG_SYSTEM) != 0,
                app.dataDir
            )
        }
        installedApps = apps
    }
}
