/*
 * Purges expired recycle-bin entries in the background. run builds a RecycledRepository over the
 * gallery DAO and starts an IO coroutine. That coroutine loads every entry and removes the file
 * and the database row of each expired one. It then reports how many it removed. run returns true
 * as soon as the coroutine starts, so callers see success before any deletion happens.
 */
package app.gallery.job.recycled

import android.util.Log
import app.task.queue2.Task
import app.gallery.util.TimeUtils
import app.gallery.viewmodel.RecycledRepository
import app.log.SystemJobLogger
import support.text.TextDecoder
import app.report.event.BehaviourEventReport
import support.strings.StringDecoder
import com.vellafen.gallery.datebase.GalleryDataBase
import app.util.file.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CleanRecycledDataJob : Task {
    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 157)
        }
    }

    override fun run(): Boolean {
        val repository = RecycledRepository(GalleryDataBase.databaseLazy.value.getGalleryDao())
        GlobalScope.launch(Dispatchers.IO) {
            val list = repository.dao.loadAll()
            Log.d(
                StringDecoder.decode(byteArrayOf(), 131),
                StringDecoder.decode(byteArrayOf(), 196) + list.size
            )
            var count = 0
            // Recycled entries older than seven days are removed for good
            list.forEach { item ->
                if (TimeUtils.daysSince(item.position) > 7) {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), 141),
                        StringDecoder.decode(byteArrayOf(), 11) + item.title
                    )
                    count++
                    FileUtils.delete(item.title)
                    // The file deletion's result is not checked, so the row is deleted either way.
                    repository.delete(item)
                }
            }
            // No event is sent when nothing expired; otherwise the count string goes into the map
            // twice, via createMap and under a second key.
            if (count > 0) {
                val str = count.toString()
                val createMap = BehaviourEventReport.createMap(byteArrayOf(), 239, str)
                createMap.put(TextDecoder.decode(byteArrayOf(), 127), str)
                BehaviourEventReport.report(
                    byteArrayOf(),
                    229,
                    SystemJobLogger,
                    createMap
                )
            }
        }
        return true
    }
}
