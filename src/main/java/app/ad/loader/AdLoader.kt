/*
 * Wraps one ad item and request as a BaseAdAdapter load task that reports status changes to an
 * optional consumer as AdRecord values. startLoad arms a timer and enqueues the task with
 * AdLoadManager. onStatusChanged forwards most statuses and closes on ordinals 8 to 11. Ordinal 4
 * instead tries to attach the best cached adapter, then reports LOAD_END and closes.
 */
package app.ad.loader

import app.logging.core.Log2
import ad.loader2.AdSource2
import app.ad.request.AdItem
import app.ad.request.AdRequest
import app.ad.model.AdRecord
import app.model.data.Consumer
import app.ad.load.adapter.BaseAdAdapter
import ad.load.task.AdLoadManager
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoader(
    private val config: AdRequest, private val adEntry: AdItem,
    private val listener2: Consumer<AdRecord<AdRequest>>? = null
) : BaseAdAdapter(config, adEntry) {

    private val key = "${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 241)}${adEntry.name}]"

    /**
     * timeout is backed by the request's retryCount and weight by its loadCount.
     */
    override val timeout: Int get() {
        return config.retryCount
    }

    override val weight: Int get() {
        return config.loadCount
    }

    override fun getPlacementInstance(): AdItem {
        return adEntry
    }

    override fun startLoad() {
        // The timer is armed before enqueueing, with 60 * 1000 = 60000 ms.
        startTimer(60 * 1000L)
        AdLoadManager.instance.enqueue(this)
    }

    override fun close() {
        super.close()
    }

    override val request: AdRequest get() {
        return config
    }

    override fun onStatusChanged(status: AdStatus, message: String) {
        // Statuses are told apart by their ordinal
        val ordinal = status.ordinal
        if (ordinal != 4) {
            when (ordinal) {
                8, 9, 10, 11 -> super.close()
                else -> {}
            }
            // A status whose toApiStatus returns null is not forwarded, but the close above still
            // happens.
            status.toApiStatus()?.let {
                listener2?.accept(AdRecord(config, it, message))
            }
            return
        }
        var hasAvailable = true
        var msg = ""
        // The cache is only consulted when the base listener is null, so otherwise hasAvailable
        // stays true and msg stays empty.
        if (listener == null) {
            val cache = AdCache.getInstance()
            val ready = cache.findBestReady(adEntry)
            if (ready == null) {
                hasAvailable = false
                msg = "${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 143)}${adEntry.name}]"
            } else {
                attachLoader(ready)
            }
        }
        Log2.info(
            AdSource2, key,
            "${o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 188)}$hasAvailable${o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 216)}$msg"
        )
        // LOAD_END is reported on every ordinal 4 call, with msg set only when no cached adapter
        // was found.
        AdStatus.LOAD_END.toApiStatus()?.let {
            listener2?.accept(AdRecord(config, it, msg))
        }
        super.close()
    }
}
