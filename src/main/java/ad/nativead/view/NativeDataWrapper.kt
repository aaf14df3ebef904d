package ad.nativead.view

import android.view.View
import android.view.ViewGroup
import app.model.data.BiConsumer
import app.sdk.core.service.NativeData

/**
 * Hands the views a renderer shows a native ad in (the container and its title, text, image... views) to the
 * ad SDK's native data, which counts the ad's impressions and clicks on them.
 */
class NativeDataWrapper(private val nativeData: NativeData) : BiConsumer<ViewGroup, List<View>> {
    override fun consume(container: ViewGroup, views: List<View>) {
        nativeData.registerView(container, views)
    }
}
