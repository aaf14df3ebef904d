/*
 * Keeps a single shared cache of native ad adapters, keyed by an item's value, and decides whether
 * an ad item can be shown and which adapter to show. getCandidates turns the configured code list
 * into ad items, and checkAvailable and findBestReady both use AdStatusHelper.canShow to choose
 * between the cached adapters and the SDK's own ready state. checkAvailable also removes discarded
 * adapters from the entries map, which findBestReady reads through getUnlockedEntries.
 */
package app.ad.loader

import app.logging.core.Log2
import app.ad.api.core.model.AdConfig
import ad.loader2.AdSource2
import app.ad.request.AdItem
import app.ad.request.AdItemList
import ad.nativead.view.NativeAdAdapter
import ad.status.helper.AdStatusHelper
import app.thirdparty.ads.bridge.AdSdkBridge
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager

class AdCache {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to getInstance still
         * build only one AdCache.
         */
        private val instanceHolder = lazy { AdCache() }
        fun getInstance() = instanceHolder.value
    }

    val entries = mutableMapOf<String, MutableList<NativeAdAdapter>>()

    fun getCandidates(items: AdItemList, type: Int): List<AdItem>? {
        val conf = AdConfig.get()
        // Type 1 reads the config's source list, type 2 its code list, and any other type falls
        // back to priority.
        val codes = when (type) {
            1 -> conf.source
            2 -> conf.code
            else -> conf.priority
        }
        // An empty code list gives null, while codes that match no item are skipped, so a non-null
        // result can still be empty.
        if (codes.isEmpty()) return null
        return mutableListOf<AdItem>().also { res ->
            codes.forEach { code ->
                items.getItem(code, type)?.let {
                    res.add(it)
                }
            }
        }
    }

    fun isReady(item: AdItem): Boolean {
        // The bridge instance is fetched and discarded before each ADManager query.
        AdSdkBridge.getInstance()
        return ADManager.getInstance().isADReady(item.name)
    }

    fun findBestReady(item: AdItem): NativeAdAdapter? {
        var select: NativeAdAdapter? = null
        var statusController = false
        if (AdStatusHelper.canShow(item)) {
            // This records that canShow passed, so the SDK fallback below only updates the status
            // in that case.
            statusController = true
            getUnlockedEntries(item.value)?.let { list ->
                val itr = list.iterator()
                if (itr.hasNext()) {
                    var best = itr.next()
                    if (itr.hasNext()) {
                        var bestEcpm = best.ecpm
                        while (true) {
                            val next = itr.next()
                            val nextEcpm = next.ecpm
                            // The strict comparison keeps the earliest of equal ecpm values, so
                            // ecpms 5, 8, 8 select the second adapter.
                            if (bestEcpm < nextEcpm) {
                                bestEcpm = nextEcpm
                                best = next
                            }
                            if (!itr.hasNext()) break
                        }
                    }
                    select = best
                }
            }
        }
        if (select == null) {
            AdSdkBridge.getInstance()
            // With no unlocked cached adapter, the SDK's ready param is wrapped in a new adapter
            // that is not added to entries.
            ADManager.getInstance().getReadyParam(item.name)?.let { value ->
                if (statusController) {
                    AdStatusHelper.updateStatus(value, AdStatus.SHOW_SUCCESS)
                }
                select = NativeAdAdapter(item, value)
            }
        }
        return select
    }

    fun checkAvailable(item: AdItem): Boolean {
        if (AdStatusHelper.canShow(item)) {
            // The cache is only pruned and checked when canShow passes but the SDK reports no
            // ready ad.
            if (!isReady(item)) {
                entries[item.value]?.let { cache ->
                    if (cache.isNotEmpty()) {
                        val itc = cache.iterator()
                        while (itc.hasNext()) {
                            val adapter = itc.next()
                            if (adapter.adParam.isDiscarded) {
                                val tag = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 91)
                                val builder = StringBuilder()
                                o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oO0oOoOO(byteArrayOf(), 191, builder, item.value)
                                Log2.info(
                                    AdSource2, tag,
                                    builder.append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 199))
                                        .append(adapter.ecpm).toString()
                                )
                                adapter.release()
                                // Removing through the iterator avoids a concurrent modification
                                // error while the cache list is being walked.
                                itc.remove()
                            }
                        }
                    }
                }
                // After pruning, availability requires at least one remaining adapter whose
                // lockStatus is not 1.
                return !getUnlockedEntries(item.value).isNullOrEmpty()
            }
            return true
        }
        return isReady(item)
    }

    /**
     * This returns null for an unknown key, otherwise a new filtered list, so callers never change
     * entries through it.
     */
    fun getUnlockedEntries(key: String) = entries[key]?.filter {
        it.adParam.lockStatus != 1
    }
}
