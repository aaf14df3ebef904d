/*
 * PackageScanner groups file records by the package key of each record, then makes sure each
 * requested package has a group. Every group begins with a summary RecordDetail built on first
 * sight of its key, followed by that package's records. A record is left out when its first
 * non-empty path equals the package directory. Requested packages with no records get a group that
 * holds only a summary, labelled through PackageManager.
 */
package app.adapt.files

import android.content.Context
import android.content.pm.PackageManager
import app.base.core.di.component.holder.AppComponentHolder
import app.db.entity.RecordDetail
import app.manager.text.RecordPaths
import app.storage.util.FileOps
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

object PackageScanner {
    private val GRANTED = AtomicBoolean(true)
    private val DENIED = AtomicBoolean(false)

    /**
     * 按包名对记录分组：每组首项为该包的汇总记录，
     * 路径与包目录匹配的记录不再加入；未出现在记录中的包也补上一项。
     */
    @JvmStatic
    fun scanPackages(packageNames: List<String>, detail: List<RecordDetail>): Map<String, MutableList<RecordDetail>> {
        val appSizeInfoMap = mutableMapOf<String, MutableList<RecordDetail>>()
        detail.forEach { item ->
            val list = appSizeInfoMap.getOrPut(getPackageKey(item)) {
                val name = getPackageKey(item)
                mutableListOf(
                    RecordDetail(
                        0L,
                        name,
                        item.path,
                        1,
                        0,
                        ResourceLookup.decode(byteArrayOf(), 128),
                        FileOps.buildPath(name),
                        "",
                        1,
                    )
                )
            }
            val packagePath = FileOps.buildPath(getPackageKey(item))
            // The comparison ignores case. A record whose path matches the directory still creates
            // the group's summary through getOrPut, but the record itself is not added.
            if (RecordPaths.firstNonEmpty(item)?.let { it.equals(packagePath, true) } == true) {
                return@forEach
            }
            list.add(item)
        }
        for (packageName: String in packageNames) {
            // Packages that already have a group from the records keep it; only missing ones get a
            // label lookup.
            if (appSizeInfoMap.containsKey(packageName)) {
                continue
            }
            val context: Context = AppComponentHolder.baseAppComponent.context()
            val appName: String = try {
                val packageManager = context.packageManager
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                packageInfo.applicationInfo.loadLabel(context.packageManager).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
            appSizeInfoMap[packageName] = mutableListOf(
                RecordDetail(
                    0L,
                    packageName,
                    appName,
                    1,
                    0,
                    StringDecoder.decode(byteArrayOf(), 54),
                    FileOps.buildPath(packageName),
                    "",
                    1,
                )
            )
        }
        // mutableMapOf keeps insertion order, so groups built from the records come first,
        // followed by the packages added from packageNames.
        return appSizeInfoMap
    }

    /**
     * 取记录的包名；为空或等于预设值时返回空串。
     */
    @JvmStatic
    fun getPackageKey(item: RecordDetail): String {
        // Records with a null or empty name, or with the preset value, all map to "", so they
        // share a single group under that key.
        val key: String? = item.name
        return if (key.isNullOrEmpty()
            || key == StringDecoder.decode(byteArrayOf(), 165)
        ) "" else key
    }
}
