/*
 * Launches ads along two paths and reports their progress to the caller as AdStatus values. loadAd
 * opens an AdDialogFragment whose events reach an AdStatusListener through EventDispatcher. showAd
 * hands a HostFactory-wrapped container to AdLoader and receives records through StatusConsumer.
 * Both paths end in the same kind of single-status callback. In debug builds loadAd skips the
 * dialog entirely.
 */
package app.ad.listener

import android.view.ViewGroup
import app.debug.support.AppLifecycleDispatcher as DebugLogger
import app.debug.support.DeviceInfo
import app.base.common.core.util.log.Logger
import ad.loader2.AdLoader
import ad.loader2.Snack
import ui.host.HostFactory
import app.about.feedview.AdDialogFragment
import app.util.text.codec.lookup.ResourceLookup
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.random.Random
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import o0OoOOo0.oOOo0o0.o00OOOO0
import ByteDecoder.events.DownloadSession

object AdLauncher {

    fun loadAd(
        posId: String,
        fragmentManager: FragmentManager,
        callback: (AdStatus) -> Unit
    ) {
        val adListener = AdStatusListener(callback)
        val isDebug = DeviceInfo.isDebug()
        if (isDebug) {
            DebugLogger.logEvent(ResourceLookup.decode(byteArrayOf(), 132))
        }
        val adItem = Snack.ConfigEvents.getInstance().getAdItemList()?.getItem(posId, 1)

        adItem?.type

        /// debug 简化弹窗
        if (isDebug) {
            // Debug builds simulate a finished rewarded ad synchronously: the callback gets REWARD
            // and then CLOSE, in that order, and no dialog is created or shown.
            adListener.onReward()
            adListener.onClose()
            return
        }

        val args = AdDialogFragment.AdDialogArgs(
            posId,
            true,
            false,
            true
        )
        // Decodes the prefix bytes in place, each byte against the one before it
        val prefixBytes = byteArrayOf()
        var index = 15
        while (index >= 1 && prefixBytes.isNotEmpty()) {
            val previous = index - 1
            prefixBytes[index] = (prefixBytes[index].toInt() xor prefixBytes[previous].toInt()).toByte()
            index = previous
        }
        if (prefixBytes.isNotEmpty()) prefixBytes[0] = (14 xor prefixBytes[0].toInt()).toByte()
        // The dialog tag is the decoded prefix followed by a random number from 1 to 100
        // inclusive, so a prefix P gives a tag such as P42. The returned stream is subscribed with
        // no handlers, because statuses reach the caller through the listener instead.
        AdDialogFragment.create(args, EventDispatcher<Any>(adListener)).showForResult(
            fragmentManager,
            String(prefixBytes, Charsets.UTF_8) + (1..100).random(Random)
        ).subscribe()
    }


    var counter = 0

    /**
     * There is no debug shortcut here, unlike in loadAd. requestOptions defaults to a new
     * DownloadSession on each call. StatusConsumer reduces each record that AdLoader passes to it
     * to its status before onEventListener sees it.
     */
    fun showAd(
        posId: String,
        container: ViewGroup,
        adConfig: LifecycleOwner,
        requestOptions: DownloadSession = DownloadSession(),
        onEventListener: (AdStatus) -> Unit,
    ) {
        AdLoader.getInstance()
            .loadAdInternal(
                posId,
                HostFactory.create(container),
                adConfig,
                requestOptions,
                consumer = StatusConsumer(onEventListener)
            )
    }

    /**
     * Each override looks up the same logger, writes an event-specific line, then calls callback
     * exactly once with the matching AdStatus.
     */
    class AdStatusListener(private val callback: (AdStatus) -> Unit) :
        BaseAdListener() {

        override fun onClick() {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(o00OOOO0.ooO0OO0O(byteArrayOf(), 3))
            callback(AdStatus.CLICK)
        }

        override fun onClose() {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(ResourceLookup.decode(byteArrayOf(), 239))
            callback(AdStatus.CLOSE)
        }


        /**
         * Only the status reaches the callback; the error text is kept in the log message alone.
         */
        override fun onError(error: String) {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(ResourceLookup.decode(byteArrayOf(), 139) + error)
            callback(AdStatus.ERROR)
        }

        override fun onLoadSuccess() {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(o00OOOO0.ooO0OO0O(byteArrayOf(), 11))
            callback(AdStatus.LOAD_SUCCESS)
        }

        override fun onLoadEnd() {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(ResourceLookup.decode(byteArrayOf(), 93))
            callback(AdStatus.LOAD_END)
        }

        override fun onReward() {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(ResourceLookup.decode(byteArrayOf(), 12))
            callback(AdStatus.REWARD)
        }

        override fun onNormal() {
            val log = Logger.getInstance(ResourceLookup.decode(byteArrayOf(), 153))
            log.log(ResourceLookup.decode(byteArrayOf(), 3))
            callback(AdStatus.NORMAL)
        }

    }
}
