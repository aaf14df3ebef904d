/*
 * Inserts a Stamp built from the referenced timestamp and size, deletes each item loadSince
 * returns for the cutoff, then scans the remaining stamps for the largest slot and returns it
 * minus the size, or -1 when none remain.
 */
package app.cache.clean

import app.data.dao.RecordDao
import app.data.dao.Stamp
import kotlin.jvm.internal.Ref

class CacheCleanupWorker(
    private val cacheDao: RecordDao,
    private val timestampRef: Ref.LongRef,
    private val sizeRef: Ref.IntRef,
    private val cutoffRef: Ref.LongRef,
) {
    suspend fun doWork(): Int? {
        cacheDao.insertAll(Stamp(timestampRef.element, sizeRef.element))
        for (item in cacheDao.loadSince(cutoffRef.element)) {
            cacheDao.delete(item)
        }

        val items = cacheDao.loadAll()
        if (items == null || items.size == 0) return -1

        var maxItem: Stamp? = items.get(0)
        for (i in 1 until items.size) {
            val item = items.get(i)
            if (maxItem!!.slot < item.slot) {
                maxItem = items.get(i)
            }
        }
        // For example, slots 3, 7 and 5 with size 2 give 7 - 2 = 5.
        return maxItem!!.slot - sizeRef.element
    }
}
