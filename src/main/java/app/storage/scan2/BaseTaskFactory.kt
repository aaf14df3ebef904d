/*
 * Builds an AppSizeInfo from a RecordDetail plus the given source, time, type and uri, placing
 * each value in a fixed field; subclasses must implement PackageSizeCallback and share two atomic
 * flags.
 */
package app.storage.scan2

import android.net.Uri
import app.db.entity.RecordDetail
import app.model.data.AppSizeInfo
import java.util.concurrent.atomic.AtomicBoolean
import app.storage.scan2.PackageSizeCallback

abstract class BaseTaskFactory : PackageSizeCallback {
    val active = AtomicBoolean(true)
    val cancelled = AtomicBoolean(false)

    fun createTaskInfo(
        packageName: String,
        record: RecordDetail,
        source: String,
        time: Long,
        type: Int,
        uri: Uri?
    ): AppSizeInfo {
        // Null pageCount or version become 0 and null type becomes an empty string, so a record
        // with pageCount null and version 3 gives fileCount 0, dirCount 3.
        return AppSizeInfo(
            packageName = packageName,
            fileCount = record.pageCount ?: 0,
            dirCount = record.version ?: 0,
            appName = "",
            versionName = record.type ?: "",
            dataSize = 0L,
            cacheSize = time,
            path = source,
            rank = type,
            iconUri = uri
        )
    }
}
