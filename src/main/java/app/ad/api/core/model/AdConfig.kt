package app.ad.api.core.model

/**
 * Which ad positions to preload once the ad config is in (app.ad.loader.AdCache.getCandidates): keys matched
 * against a position's type ([priority]), name ([source]) or value ([code]). Empty until something fills them.
 */
class AdConfig private constructor() {
    val priority = mutableListOf<String>()
    val source = mutableListOf<String>()
    val code = mutableListOf<String>()

    companion object {
        private val lazyInstance by lazy { AdConfig() }

        @JvmStatic
        fun get(): AdConfig = lazyInstance
    }
}
