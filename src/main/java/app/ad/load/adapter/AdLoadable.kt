/*
 * Contract for a single ad load attempt: it starts loading, reports status changes and can have a
 * native ad adapter attached.
 */
package app.ad.load.adapter

import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.nativead.view.NativeAdAdapter
import app.ad.request.AdItem

interface AdLoadable {
    fun startLoad()
    fun notifyStatus(status: AdStatus, error: String = "")
    val timeout: Int
    val weight: Int
    fun attachLoader(loader: NativeAdAdapter?)
    fun getPlacementInstance(): AdItem
}
