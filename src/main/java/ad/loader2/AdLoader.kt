package ad.loader2

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.model.data.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import ui.host.api.Host
import app.ui.snack.render.BaseRenderer
import ByteDecoder.events.DownloadSession

/**
 * The ad loader the pages ask for ads. The ad networks are outside SDKs this build does not have, so
 * no ad is ever cached ([hasAd] is false) and every request ends, on the main thread, in [AdStatus.ERROR].
 */
class AdLoader private constructor() {

    fun hasAd(adId: String): Boolean = false

    /** Starts a preload of [adId] for a later request; with no ad network there is nothing to load. */
    fun checkAd(adId: String) {}

    /** Loads [adId] for a later show; [result] gets what became of it, on the main thread. */
    fun load(adId: String, result: (AdRecord<AdRequest>) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            result(AdRecord(AdRequest(adId), AdStatus.ERROR, NO_AD))
        }
    }

    /**
     * Requests an ad for [adId] into [host]: [setup] first configures the request, then [result] gets
     * what became of it.
     */
    fun requestAd(
        adId: String,
        host: Host,
        owner: LifecycleOwner,
        setup: Consumer<AdRequest>,
        result: Consumer<AdRecord<AdRequest>>,
    ) {
        val request = AdRequest(adId)
        setup.accept(request)
        Handler(Looper.getMainLooper()).post {
            result.accept(AdRecord(request, AdStatus.ERROR, NO_AD))
        }
    }

    /** Requests an ad for [adId] into [container], drawn by [renderer]; [host] gets what became of it. */
    fun requestAd(
        adId: String,
        container: Host,
        owner: LifecycleOwner,
        renderer: BaseRenderer? = null,
        host: Consumer<in AdRecord<AdRequest>>,
    ) = load(adId) { host.accept(it) }

    /** Loads the ad of position [adId] into [container]; [result] gets what became of it. */
    fun loadInContainer(adId: String, container: ViewGroup, owner: LifecycleOwner, result: Consumer<in AdRecord<AdRequest>>) =
        load(adId) { result.accept(it) }

    /** Loads the ad of position [adId] into [container] with the request's time control [config]; [consumer] gets what became of it. */
    fun loadAdInternal(adId: String, container: Host, owner: LifecycleOwner, config: DownloadSession, consumer: Consumer<AdRecord<AdRequest>>) =
        load(adId) { consumer.accept(it) }

    /** Loads [adId] into [host]; [callback] gets what became of it. */
    fun load(adId: String, host: Host, callback: Consumer<in AdRecord<AdRequest>>) = load(adId) { callback.accept(it) }

    /** Loads [token]'s ad into [container] with the request's time control [reporter]; [listener] gets what became of it. */
    fun loadAd(token: String, container: Host, lifecycle: LifecycleOwner, reporter: DownloadSession, listener: (AdRecord<AdRequest>) -> Unit) =
        load(token, listener)

    companion object {
        const val NO_AD = "no ad"

        /** The loader's access point, as the in-page ads reach it. */
        @JvmStatic
        val factory get() = this

        private val lazyInstance by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = lazyInstance
    }
}
