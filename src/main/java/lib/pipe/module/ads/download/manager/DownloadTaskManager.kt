/*
 * Looks up, removes and logs downloads held by the system DownloadManager. The manager and the
 * context are fetched anew from the app component on each use, so nothing is cached here. A task
 * is keyed by the system download id and carries that download's URI.
 */
package lib.pipe.module.ads.download.manager

import android.app.DownloadManager
import android.content.Context
import app.base.common.core.util.log.Logger
import app.base.core.di.component.holder.AppComponentHolder
import com.tz.gg.pipe.web.IDownloader

/** The downloads the app hands to the system's DownloadManager, found again by their task id. */
object DownloadTaskManager {
    /**
     * Returns the object itself, so Java callers get a static accessor.
     */
    @JvmStatic
    val instance: DownloadTaskManager
        get() = this

    val downloadManager: DownloadManager
        get() = getContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun getContext(): Context = AppComponentHolder.baseAppComponent.context

    fun logger(): Logger.Instance = Logger.withTag("DownloadTaskManager")

    /** The system's download with [id], null when it has none. */
    fun findTask(id: Long): IDownloader.DownloadTask? =
        downloadManager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (!cursor.moveToFirst()) null
            else IDownloader.DownloadTask(id.toInt(), cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)))
        }

    /**
     * A null task is ignored; otherwise its int id is widened back to Long for the system call.
     */
    fun removeTask(task: IDownloader.DownloadTask?) {
        if (task != null) downloadManager.remove(task.taskId.toLong())
    }

    fun onDownloadComplete(task: IDownloader.DownloadTask?) {
        // This only logs, and the message is built from the task's string form.
        logger().info("download complete: $task")
    }
}
