package ad.loader2

import app.ad.model.AdRecord
import app.ad.request.AdRequest
import app.model.data.Consumer
import ui.host.api.Host
import ui.host.api.HostSession

/**
 * 广告请求器.
 */
interface AdRequester {

    /**
     * 加载广告
     */
    fun loadAd(name: String, callback: Consumer<AdRecord<AdRequest>>): Boolean

    /**
     * 启用广告
     */
    fun setEnabled(enabled: Boolean): Boolean

    /**
     * 加载器展示广告
     */
    fun showAd(
        adRequest: AdRequest,
        host: Host,
        adloaded: Consumer<AdRecord<AdRequest>>
    ): HostSession?

    /**
     * 加载器检查是否有广告
     */
    fun hasAd(name: String): Boolean
}
