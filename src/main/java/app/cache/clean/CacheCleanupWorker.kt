package app.cache.clean

import app.data.dao.Stamp
import kotlin.jvm.internal.Ref

class CacheCleanupWorker(
    private val cacheDao: TaskItem,
    private val timestampRef: Ref.LongRef,
    private val sizeRef: Ref.IntRef,
    private val cutoffRef: Ref.LongRef,
) {
    suspend fun doWork(): Int? {
        cacheDao.dao().insertAll(Stamp(timestampRef.element, sizeRef.element))
        for (item in cacheDao.dao().loadSince(cutoffRef.element)) {
            cacheDao.dao().delete(item)
        }

        val items = cacheDao.dao().loadAll()
        if (items == null || items.size == 0) return -1

        var maxItem: Stamp? = items.get(0)
        for (i in 1 until items.size) {
            val item = items.get(i)
            if (maxItem!!.slot < item.slot) {
                maxItem = items.get(i)
            }
        }
        return maxItem!!.slot - sizeRef.element
    }
}
