package app.modules.clean.task

import app.adapt.files.DeleteQueue
import app.cache.scan.CacheDirectoryScanner
import app.cache.scan.CacheScanner
import app.cache.scan.DocumentTreeScanner
import app.cache.scan.SafFileScanner
import app.media.source.base.MediaSource

/**
 * The scan queues of the WeChat/QQ clean page: a [DeleteQueue] over the scanners of that app's storage folders,
 * registered under the page type (4 QQ, 2 WeChat) to which the page hands the files to delete. The scanners'
 * folders and file rules are hidden strings. (The same queues as `app.media.source.MediaSourceFactory`'s
 * createClient/createFallbackClient, which is not in the build: its other sources need the junk-rule database.)
 */
object CleanTask {

    fun createQQCleanClient(callback: DeleteQueue.Callback2?): DeleteQueue =
        create(4, listOf(CacheScanner(), SafFileScanner()), callback)

    fun createWeChartCleanClient(callback: DeleteQueue.Callback2?): DeleteQueue =
        create(2, listOf(CacheDirectoryScanner(), DocumentTreeScanner()), callback)

    private fun create(priority: Int, items: List<MediaSource>, callback: DeleteQueue.Callback2?): DeleteQueue {
        val builder = DeleteQueue.Builder().setItems(items).setPriority(priority)
        builder.callback = callback
        return DeleteQueue(builder)
    }
}
