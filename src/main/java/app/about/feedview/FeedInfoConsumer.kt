/*
 * Prepares an AdRequest for the dialog by giving it a FullNativeAdRenderer. When both the subtitle
 * and message arguments are non-empty, it also adds the message as an extra keyed by the subtitle.
 */
package app.about.feedview

import app.model.data.Consumer
import app.ad.request.AdRequest
import ads.nativead.template.FullNativeAdRenderer

class FeedInfoConsumer<T>(val owner: AdDialogFragment) : Consumer<AdRequest> {

    override fun accept(data: AdRequest) {
        data.apply {
            group = FullNativeAdRenderer()
            val key = owner.adDialogArgs.subtitle
            val value = owner.adDialogArgs.message
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                putExtra(key, value)
            }
        }
    }

}
