package app.about.feedview

import app.model.data.Consumer
import app.ad.request.AdRequest
import ads.nativead.template.FullNativeAdRenderer

class FeedInfoConsumer<T>(val owner: AdDialogFragment) : Consumer<AdRequest> {

    override fun accept(data: AdRequest) {
        data.apply {
            group = FullNativeAdRenderer()
            val key = owner.requireArgs.group
            val value = owner.requireArgs.config
            if (!key.isNullOrEmpty() && !value.isNullOrEmpty()) {
                putExtra(key, value)
            }
        }
    }

}
