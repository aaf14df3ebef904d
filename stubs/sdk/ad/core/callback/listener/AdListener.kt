// Stand-in for the ad SDK's ad event listener (vendor-only SDK, here under sdk.ad.core.callback.listener):
// the SDK calls it as the shown ad is rewarded, clicked, shown, fails to show or is closed. The stand-in SDK
// shows no ads, so it is never called.
package sdk.ad.core.callback.listener

import app.adsdk.api.render.LoadError
import com.vimedia.ad.common.ADParam

interface AdListener {
    fun onReward(adParam: ADParam?)
    fun onClick(adParam: ADParam?)
    fun onShowSuccess(adParam: ADParam?)
    fun onShowFailed(adParam: ADParam?, loadError: LoadError?)
    fun onClose(adParam: ADParam?)
}
