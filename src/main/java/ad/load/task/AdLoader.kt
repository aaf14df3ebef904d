package ad.load.task

import app.ad.load.adapter.AdLoadable
import app.ad.load.queue.AdQueue
import app.ad.loader.AdCache
import com.vellafen.apiimpl.ad.entity.AdStatus

/**
 * Loads the queued ad tasks of one ad position (AdLoadManager keeps one per position value): a task whose ad
 * is ready, in the app's cache or in the ad SDK (AdCache.checkAvailable), ends its load (LOAD_END, when it
 * takes the ad); else it fails. The ad SDK answers at once, so no load stays running and [tryLoad] needs no
 * [force] to start one.
 */
class AdLoader(val placementId: String) {

    val taskQueue = AdQueue<AdLoadable>()

    fun tryLoad(force: Boolean) {
        while (true) {
            val task = taskQueue.pending.poll() ?: break
            if (AdCache.getInstance().checkAvailable(task.getPlacementInstance())) {
                task.notifyStatus(AdStatus.LOAD_END)
            } else {
                task.notifyStatus(AdStatus.LOAD_FAILED)
            }
        }
    }
}
