package app.storage.scan2

import android.net.Uri
import app.db.entity.RecordDetail
import app.model.data.AppSizeInfo
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseTaskFactory : AdConfig {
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
        return AppSizeInfo(
            packageName = packageName,
            files = record.files ?: 0,
            interval = record.interval ?: 0,
            title = "",
            size = record.size ?: "",
            createdTime = 0L,
            time = time,
            source = source,
            type = type,
            uri = uri
        )
    }
}
