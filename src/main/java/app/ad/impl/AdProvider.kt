/*
 * Implements AdRequester by looking up each ad id in the current ConfigEvents item snapshot and
 * then handing the matching AdItem on. loadAd passes it to a queued AdFetchTask, openSession
 * passes it to an AdSession started on a Host, and hasAd passes it to an AdCache check. All three
 * log a missing snapshot or an unknown id through AdSource2.error. loadAd and openSession also
 * send an ERROR AdRecord to the callback before returning false or null. setEnabled acts only when
 * AppEnv.debugAllowed is true.
 */
package app.ad.impl

import ad.loader2.AdRequester
import ad.loader2.AdSource2
import ad.loader2.ConfigEvents
import app.ad.loader.AdCache
import app.ad.loader.AdFetchTask
import app.ad.model.AdRecord
import ad.load.task.AdLoadManager
import app.ad.request.AdItem
import app.ad.request.AdRequest
import app.core.config.AppEnv
import app.model.data.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative
import ui.host.api.Host
import ui.host.api.HostSession

/**
 * app.ad.impl.AdProvider
 *
 *
 * AdRequester implementation bridging:
 * 1) AdLoadManager / AdCache for loading ads by id
 * 2) AdSession for showing in UI
 */
internal class AdProvider : AdRequester {

    /**
     * Returns whether the flag was applied. When debugging is not allowed, nothing changes and the
     * result is false. Otherwise ADNative and Utils both receive 1 for on or 0 for off.
     */
    override fun setEnabled(on: Boolean): Boolean {
        if (AppEnv.debugAllowed) {
            ADNative.setDebug(if (on) 1 else 0)

            Utils.setDB(if (on) 1 else 0)
            return true
        }
        return false
    }

    /**
     * Load ad info (not render): queues a fetch task for the ad id
     * with a one-minute timeout.
     */
    override fun loadAd(
        adId: String,
        callback: Consumer<AdRecord<AdRequest>>
    ): Boolean {
        // Build AdRequest skeleton (only the id is set)
        val loaded = AdRequest(adId)

        // Get snapshot from ConfigEvents
        val active = ConfigEvents.instance().items()
        // With no snapshot, no id can be resolved. The callback gets an ERROR record
        // synchronously, before false is returned.
        if (active == null) {
            AdSource2.error(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 176),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 207)
            )
            val errorMessage = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 227)
            callback.accept(AdRecord(loaded, AdStatus.ERROR, errorMessage))
            return false
        }

        // The second argument to findItem is 0 at every call in this class. An unknown id takes
        // the same ERROR-and-false route, and adId is passed in while the logged and returned
        // messages are built.
        val item: AdItem? = active.findItem(adId, 0)
        if (item == null) {
            val tag = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 125)
            val builder = StringBuilder()
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.ooOOOoOO(byteArrayOf(), 212, builder, adId)
            AdSource2.error(
                tag,
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(byteArrayOf(), 68, builder)
            )
            val errorBuilder = StringBuilder()
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0oOoOO(byteArrayOf(), 21, errorBuilder, adId)
            val errorMessage = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(), 249, errorBuilder)
            callback.accept(AdRecord(loaded, AdStatus.ERROR, errorMessage))
            return false
        }

        // On success the callback is not invoked here but handed to AdFetchTask. The task gets a
        // 60000 ms (one minute) timer before it is queued, so true means only that the task was
        // enqueued, not that an ad has loaded.
        val task = AdFetchTask(loaded, item, callback)
        task.startTimer(60000L)
        AdLoadManager.instance().enqueue(task)

        return true
    }

    override fun openSession(
        req: AdRequest,
        app: Host,
        callback: Consumer<AdRecord<AdRequest>>
    ): HostSession? {
        // Same lookup as loadAd, but failures return null instead of false, so callers must
        // null-check the returned session.
        val active = ConfigEvents.instance().items()
        if (active == null) {
            AdSource2.error(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 16),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 144)
            )
            callback.accept(
                AdRecord(
                    req,
                    AdStatus.ERROR,
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 164)
                )
            )
            return null
        }
        val item = active.findItem(req.adId, 0)
        if (item == null) {
            val tag = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 48)
            val builder = StringBuilder()
                .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 211))
                .append(req.adId)
            AdSource2.error(
                tag,
                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOOO00o0(byteArrayOf(), 202, builder)
            )
            val errorBuilder = StringBuilder()
                .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 20))
                .append(req.adId)
            callback.accept(
                AdRecord(
                    req,
                    AdStatus.ERROR,
                    o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(byteArrayOf(), 0, errorBuilder)
                )
            )
            return null
        }
        // Fall back to the configured timeout for this ad type (or 5s) if none is set
        var timeoutMillis = req.timestamp
        if (timeoutMillis <= 0L) {
            timeoutMillis = (ConfigEvents.instance().timeouts.get(item.type) ?: 5000L)
            // Writes the resolved timeout back into the caller's request object. For example, a
            // timestamp of 0 with no entry for item.type becomes 5000, and a reused request keeps
            // that value.
            req.timestamp = timeoutMillis
        }
        // The session is started on the host with req.group before it is returned, so the caller
        // receives a session that is already running.
        val s = AdSession(req, item, callback)
        s.start(app, req.group)
        return s
    }


    /**
     * Checks availability without loading anything. A missing snapshot or unknown id is logged and
     * returns false, the same answer the caller gets when AdCache reports the item as unavailable.
     */
    override fun hasAd(adId: String): Boolean {
        val active = ConfigEvents.instance().items()
        if (active == null) {
            AdSource2.error(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 63),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 149)
            )
            return false
        }

        val item: AdItem? = active.findItem(adId, 0)
        if (item == null) {
            AdSource2.error(
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 255),
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 46)
            )
            return false
        }

        return AdCache.instance().checkAvailable(item)
    }

    companion object {
        init {
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 193)
        }
    }
}
