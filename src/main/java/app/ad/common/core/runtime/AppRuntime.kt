package app.ad.common.core.runtime

import ad.loader2.Snack
import app.ad.request.AdItemList
import app.model.data.Response2

/**
 * The ad state the ad loaders read: the last ad positions result the SDK config listener posted
 * (Snack.ConfigEvents.adConfig, see ad.status.helper.FetchConfig), and whether ads may load now.
 */
class AppRuntime private constructor() {

    val adConfigStore = PositionsStore()

    /** False while the ad gate (Snack) blocks ads. */
    val adEnabled: Boolean
        get() = !Snack.getInstance().isBlocked()

    /** The ad positions of the last result when it succeeded; null otherwise. */
    fun getAdConfig(): AdItemList? = adConfigStore.current()?.takeIf { it.isSuccess }?.payload

    class PositionsStore {
        /** The last ad positions result; null before one arrived. */
        @Suppress("UNCHECKED_CAST")
        fun current(): Response2<AdItemList>? =
            Snack.ConfigEvents.getInstance().adConfig.value as? Response2<AdItemList>
    }

    companion object {
        private val lazyInstance by lazy { AppRuntime() }

        @JvmStatic
        fun getInstance(): AppRuntime = lazyInstance
    }
}
