/*
 * Wraps a NativeCPUManager for one ad slot and turns its listener callbacks into RxJava results.
 * Callers queue CpuAdObservable instances in pendingRequests; each loaded, empty or error callback
 * takes the oldest queued request and answers its current subscriber. The manager is built lazily
 * on first read of manager. A request only receives data if it was subscribed before its callback
 * arrives.
 */
package app.cpu.feed.model.ads.baidu.loader

import android.content.Context
import app.base.common.core.util.log.Logger
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import java.util.HashMap
import java.util.LinkedList

class NativeCpuAdLoader(
    val context: Context,
    val adSlotId: String
) {
    val logger
        get() = Logger.forTag(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 208))

    /**
     * Deferred so that adListener, declared further down, is already initialized when it is handed
     * to the manager. The permission flags are static settings, applied once when the manager is
     * first built.
     */
    private val managerLazy = lazy {
        NativeCPUManager(context, adSlotId, adListener).apply {
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            MobadsPermissionSettings.setPermissionAppList(true)
        }
    }

    val manager: NativeCPUManager by managerLazy

    var pageNumber: Int = 1
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    // Waiting requests; each ad callback answers the oldest one.
    val pendingRequests = LinkedList<CpuAdObservable>()

    init {
        logger.log(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 162) + adSlotId + ")")
    }

    /**
     * Removes the oldest request under the queue's lock. On an empty queue poll returns null and a
     * warning is logged; callers use ?. so an unmatched callback is ignored.
     */
    private fun pollPendingRequest(): CpuAdObservable? = synchronized(pendingRequests) {
        try {
            pendingRequests.poll()
        } catch (e: Exception) {
            null
        }
    }.also { item ->
        if (item == null) logger.warn(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 244))
    }

    private val adListener = object : NativeCPUManager.CPUAdListener {
        override fun onAdLoaded(adItems: List<IBasicCPUData>) {
            logger.info(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 11) + adItems.size)
            // An empty result still consumes one request, so its subscriber completes with an
            // empty list instead of waiting forever.
            if (adItems.isEmpty()) {
                pollPendingRequest()?.deliverResults(emptyList())
                return
            }
            pollPendingRequest()?.deliverResults(adItems)
        }

        // The message, status code and slot id are combined into one string. The oldest request
        // then gets onError with a BaiduAdException, unless it was disposed or never subscribed.
        override fun onAdError(message: String?, statusCode: Int) {
            val builder = StringBuilder()
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0oOoOO(byteArrayOf(), 0, builder, message)
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o00OoOo0(byteArrayOf(), 210, builder, statusCode)
            val errorMsg = builder
                .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 81))
                .append(adSlotId)
                .toString()
            logger.error(errorMsg)
            pollPendingRequest()?.let { item ->
                val error = BaiduAdException(errorMsg)
                item.disposable?.let { d ->
                    if (!d.isDisposed) {
                        d.downstream.onError(error)
                    }
                }
            }
        }

        override fun onLpCustomEventCallBack(params: HashMap<String, Any>) {
            logger.log(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 98))
        }

        override fun onExitLp() {
            logger.log(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 46))
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
            logger.error(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 101))
        }

        override fun onDisLikeAdClick(dislikeStatus: Int, message: String) {
            logger.log(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 137))
        }
    }

    /**
     * Holds only the latest subscriber's disposable. Subscribing again replaces it, so an earlier
     * observer never receives results.
     */
    class CpuAdObservable : Observable<List<IBasicCPUData>>() {
        var disposable: CpuAdDisposable? = null

        /**
         * Emits exactly one onNext followed by onComplete. Nothing happens if there is no
         * subscriber yet or it has been disposed.
         */
        fun deliverResults(data: List<IBasicCPUData>) {
            disposable?.let { d ->
                if (!d.isDisposed) {
                    val obs = d.downstream
                    obs.onNext(data)
                    obs.onComplete()
                }
            }
        }

        /**
         * onSubscribe runs before the disposable is stored. A delivery racing in between would
         * find the old value or null.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val d = CpuAdDisposable(observer)
            observer.onSubscribe(d)
            disposable = d
        }

        /**
         * onDispose and run are empty, so disposing only sets isDisposed, which blocks later
         * delivery.
         */
        inner class CpuAdDisposable(
            val downstream: Observer<in List<IBasicCPUData>>
        ) : MainThreadDisposable(), Runnable {
            override fun onDispose() {
            }

            override fun run() {
            }
        }
    }
}
