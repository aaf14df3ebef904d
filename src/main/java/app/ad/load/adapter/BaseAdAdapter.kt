/*
 * Base ad object that links a request and its placement to the reward adapter and to the
 * AdLoadable contract. Both outside notifications and timeouts are reported through
 * dispatchStatus. Attaching a native listener stops the timer, copies the listener's ad source and
 * ecpm into the request, and pushes the request extras into the listener's parameters. close stops
 * the timer and releases whatever listener is attached.
 */
package app.ad.load.adapter

import ad.loader.RewardAdapter
import ad.loader2.AdSource2
import ad.nativead.view.NativeAdAdapter
import ad.status.helper.AdStatusHelper
import app.ad.request.AdItem
import app.ad.request.AdRequest
import app.logging.core.Log2
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * 默认的广告对象
 */
abstract class BaseAdAdapter(open val request: AdRequest, open val placement: AdItem) : RewardAdapter(placement.name),AdLoadable {
    /**
     * AdLoadManager uses this placement's value as the key for choosing the loader.
     */
    override fun getPlacementInstance(): AdItem {
        return placement
    }
    companion object {
        init {
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 137)
        }
    }

    //已绑定的广告listener
    var listener: NativeAdAdapter? = null

    /**
     * A timeout logs the placement name and ends the load with ERROR.
     */
    override fun onTimeout() {
        super.onTimeout()
        val message = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 192)
        val builder = StringBuilder()
            .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 209)).append(placement.name)
        Log2.info(
            AdSource2,
            logTag,
            o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.o0oOOOoo(byteArrayOf(), 201, builder)
        )
        dispatchStatus(AdStatus.ERROR, message)
    }


    /**
     * 绑定广告listener, 并把广告参数同步到请求中
     */
    override fun attachLoader(adapter: NativeAdAdapter?) {
        Log2.info(
            AdSource2,
            o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 13),
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 177) + adapter?.adId
        )
        // Stored even when null, so a null argument detaches the previous listener but leaves the
        // timer running.
        this.listener=adapter
        if (adapter != null) {
            cancelTimer()
            val adParam: ADParam? = adapter.adParam
            val adRequest = request
            if (adParam != null) {
                // Source and ecpm change only when the listener carries parameters; otherwise the
                // request keeps its earlier values.
                val source: AdSource = AdStatusHelper.resolveAdSource(adParam)
                adRequest.source = source
                adRequest.ecpm = adParam.ecpm
                val extras = adRequest.extras
                if (extras != null) {
                    // Extras flow from the request into the parameters, the opposite direction to
                    // source and ecpm.
                    for ((key, value) in extras) {
                        adParam.setExtraInfo(key, value)
                    }
                }
            }
        }
    }

    override fun notifyStatus(code: AdStatus, message: String) {
        dispatchStatus(code, message)
    }
    open fun close(){
        cancelTimer()
        // The field is not cleared, so the released listener stays referenced.
        listener?.release()
    }
}
