/*
 * AdHost forwards each ad operation to the AdRequester held in its inherited value, and reports
 * failure itself when none is held. Load and show calls then give the callback an ERROR record,
 * while setEnabled and hasAd log and return false. The requestAd, loadInternalAd, loadInActivity
 * and loadInContainer entry points each build an AdRequest, wrapping an Activity or ViewGroup in a
 * Host where needed. All of them end in showAd, which wraps the callback in CallbackWrapper before
 * delegating.
 */
package ad.loader2

import android.app.Activity
import android.view.ViewGroup
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.manager.ValueHolder
import app.model.data.Consumer
import support.text.TextDecoder
import app.ui.snack.render.Renderer
import base.core.util.lazy.Lazies
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.host.ActivityHost
import ui.host.ViewGroupHost
import ui.host.api.Host
import ui.host.api.HostSession
import ByteDecoder.StringDecoder.StringDecoder
import ByteDecoder.events.DownloadSession

/**
 * 广告加载器.
 */
class AdHost : ValueHolder<AdRequester>(), AdRequester {

    companion object Factory {

        /**
         * Shared AdHost, built on first access through Lazies.create.
         */
        val instance: AdHost by Lazies.create { AdHost() }

        // 类加载时调用一次解码器
        init {
            StringDecoder.decode(byteArrayOf(), 177)
        }
    }

    /**
     * Passes DefaultAction.INSTANCE as the callback, so the caller only sees the Boolean; the
     * unchecked cast treats it as accepting any AdRecord.
     */
    fun checkAd(name: String): Boolean {
        @Suppress("UNCHECKED_CAST")
        return loadAd(name, DefaultAction.INSTANCE as Consumer<AdRecord<AdRequest>>)
    }

    override fun loadAd(name: String, callback: Consumer<AdRecord<AdRequest>>): Boolean {
        AdSource2.info(TextDecoder.decode(byteArrayOf(), 95), TextDecoder.decode(byteArrayOf(), 24) + name)
        // Reads value once into a local so the null check and the delegation below use the same
        // requester.
        val originAdHost: AdRequester? = value
        if (originAdHost == null) {
            // With no requester the callback runs at once with an ERROR record for a new
            // AdRequest(name), and the call returns false.
            callback.accept(AdRecord(AdRequest(name), AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 120)))
            return false
        }
        return originAdHost.loadAd(name, callback)
    }

    /**
     * 请求展示广告.
     */
    fun requestAd(
        name: String,
        host: Host,
        timectrl: DownloadSession,
        adbeforeload: Consumer<AdRequest>,
        adloaded: Consumer<AdRecord<AdRequest>>
    ): HostSession? {
        val adRequest = AdRequest(name, timectrl)
        // Runs before showAd, so the caller can inspect or change the request before it is shown.
        adbeforeload.accept(adRequest)
        return showAd(adRequest, host, adloaded)
    }

    override fun setEnabled(enabled: Boolean): Boolean {
        val originAdHost: AdRequester? = value
        if (originAdHost == null) {
            AdSource2.info(
                StringDecoder.decode(byteArrayOf(), 156),
                TextDecoder.decode(byteArrayOf(), 198)
            )
            // With no requester this only logs, and the caller gets false just as if enabling had
            // been refused.
            return false
        }
        return originAdHost.setEnabled(enabled)
    }

    /**
     * 加载广告.
     */
    fun loadInternalAd(
        name: String,
        host: Host,
        timectrl: DownloadSession? = null,
        renderer: Renderer? = null,
        retries: Int = 320,
        loadcount: Int = 0,
        adloaded: Consumer<AdRecord<AdRequest>>
    ): HostSession? {
        val adRequest = AdRequest(name, timectrl, renderer)
        // The retry and load counts are written onto the request after construction; the defaults
        // are 320 and 0.
        adRequest.retryCount = retries
        adRequest.loadCount = loadcount
        return showAd(adRequest, host, adloaded)
    }

    /**
     * 在 [activity] 加载广告.
     */
    fun loadInActivity(
        name: String,
        activity: Activity,
        timectrl: DownloadSession,
        adloaded: Consumer<AdRecord<AdRequest>>
    ): HostSession? {
        val adRequest = AdRequest(name, timectrl)
        // Wrapping the activity in ActivityHost lets it go through the same showAd path as any
        // other Host.
        val host = ActivityHost(activity)
        return showAd(adRequest, host, adloaded)
    }

    /**
     * 在 [ViewGroup] [viewGroup] 加载广告.
     */
    fun loadInContainer(
        name: String,
        viewGroup: ViewGroup,
        timectrl: DownloadSession,
        adloaded: Consumer<AdRecord<AdRequest>>
    ): HostSession? {
        val adRequest = AdRequest(name, timectrl)
        val host = ViewGroupHost(viewGroup)
        return showAd(adRequest, host, adloaded)
    }

    override fun showAd(
        adRequest: AdRequest,
        host: Host,
        adloaded: Consumer<AdRecord<AdRequest>>
    ): HostSession? {
        AdSource2.info(StringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 177) + adRequest)
        val originAdHost: AdRequester? = value
        if (originAdHost == null) {
            // The ERROR record goes straight to adloaded without CallbackWrapper, and the caller
            // gets no session.
            adloaded.accept(AdRecord(adRequest, AdStatus.ERROR, TextDecoder.decode(byteArrayOf(), 146)))
            return null
        }
        // Only the delegated path wraps the callback in CallbackWrapper.
        return originAdHost.showAd(adRequest, host, CallbackWrapper(adloaded))
    }

    override fun hasAd(name: String): Boolean {
        val originAdHost: AdRequester? = value
        if (originAdHost == null) {
            // Returns false, so a missing requester looks the same to callers as having no ad for
            // name.
            AdSource2.info(StringDecoder.decode(byteArrayOf(), 167), TextDecoder.decode(byteArrayOf(), 156))
            return false
        }
        return originAdHost.hasAd(name)
    }
}
