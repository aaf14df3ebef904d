/*
 * Wraps one AdItem of an AdRequest as a load unit that AdLoadManager drives. startLoad reports
 * LOAD_START, adds the loader to the manager's pending queue and drains that queue. release
 * removes the loader from that queue and from any task queue that holds it. Statuses that reach
 * onStatusChanged are passed on to the callback, and terminal ones are rewritten first.
 */
package app.ad.load.adapter

import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.nativead.view.NativeAdAdapter
import app.ad.request.AdItem
import app.ad.request.AdRequest
import app.ad.AdSource
import app.model.data.BiConsumer
import ad.load.task.AdLoadManager
import app.ad.loader.AdCache
import app.logging.core.Log
import app.util.report.bridge.SpanTextHelper
import support.strings.StringDecoder
import cipher.strings.StringCipher

class AdLoader(request: AdRequest, private val item: AdItem, private val callback: BiConsumer<AdStatus, String?>) :
    BaseAdAdapter(request, item) {
    override val adItem: AdItem
        get() = item

    override val adRequest: AdRequest
        get() = request

    /**
     * Weight and timeout come from the request's loadCount and retryCount, so all loaders of one
     * request share them.
     */
    override val weight: Int
        get() = request.loadCount

    override val timeout: Int
        get() = request.retryCount
    private val tag: String = SpanTextHelper.build(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 172)), item.name, ']')

    /**
     * Sets lockStatus 1 on the attached adapter's entity after the base attach; the cache fallback
     * in onStatusChanged repeats both steps.
     */
    override fun attachLoader(loader: NativeAdAdapter) {
        super.attachLoader(loader)
        loader.adEntity.lockStatus = 1
    }

    override fun startLoad() {
        this.startTime = request.startTime
        val manager: AdLoadManager = AdLoadManager.instance
        // LOAD_START is notified before the loader joins the pending queue and before drainQueue
        // runs.
        notifyStatus(AdStatus.LOAD_START)
        manager.pendingQueue.pending.add(this)
        manager.drainQueue()
    }

    override fun release() {
        super.release()
        resetState()
        val manager: AdLoadManager = AdLoadManager.instance
        manager.pendingQueue.pending.remove(this)
        val task = manager.findTask(this)
        if (task != null) {
            task.queue.pending.remove(this)
        }
    }

    override fun onStatusChanged(status: AdStatus, error: String) {
        Log.info(AdSource.AD, tag, SpanTextHelper.buildDecodedWith(byteArrayOf(), 105, StringBuilder().append(StringCipher.decode(byteArrayOf(), 25)).append(status), error))
        // Terminal statuses become LOAD_SUCCESS when a listener exists or a ready cached adapter
        // is found, and ERROR otherwise; the incoming error is dropped. Example: LOAD_FAILED with
        // no listener and an empty cache gives ERROR with a message naming the item.
        if (status == AdStatus.LOAD_SUCCESS || status == AdStatus.LOAD_FAILED) {
            var finalError = ""
            var shouldReport = true
            
            // Without an attached loader, take a ready one from the cache
			status.takeUnless {
				listener == null
			}?: let {
				val adapter: NativeAdAdapter? = AdCache.instance.findBestReady(item)
				if (adapter == null) {
					if (status == AdStatus.LOAD_FAILED) {
						finalError = SpanTextHelper.buildDecoded(byteArrayOf(), 236, StringBuilder().append(StringCipher.decode(byteArrayOf(), 59)).append(item.name))
					}
					shouldReport = false
				} else {
					super.attachLoader(adapter)
					adapter.adEntity.lockStatus = 1
				}
			}
            
            Log.info(AdSource.AD, tag, SpanTextHelper.buildDecodedWith(byteArrayOf(), 88, StringBuilder().append(StringDecoder.decode(byteArrayOf(), 95)).append(shouldReport), finalError))
            
            if (shouldReport) {
                callback.accept(AdStatus.LOAD_SUCCESS, finalError)
            } else {
                callback.accept(AdStatus.ERROR, finalError)
            }
        } else {
            // Non-terminal statuses are passed through unchanged.
            callback.accept(status, error)
        }
    }
}
