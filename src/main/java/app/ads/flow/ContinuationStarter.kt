/*
 * Prepares each accepted ad request by attaching a new native-ad holder as its group and adding
 * one extra taken from the view model's ad config.
 */
package app.ads.flow

import app.ad.request.AdRequest
import app.model.data.Consumer
import ads.nativead.template.SimpleNativeHolder

class ContinuationStarter(val provider: AdFlowViewModel) : Consumer<Any> {
    override fun accept(value: Any) {
        val request = value as AdRequest
        val presenter = SimpleNativeHolder()
        request.group = presenter
        request.putExtra(provider.adConfig.extraKey, provider.adConfig.extraValue)
    }
}
