/*
 * Provides a process-wide map from each feature's record position to its Feature instance. The map
 * is filled once, when the single registry is constructed.
 */
package app.feature.registry

import app.cache.clean.BatteryScenesPopup
import app.cache.clean.CacheCleanCard
import app.cache.clean.CacheCleanItem
import app.cache.clean.HighlightTip
import app.cache.clean.MenuBuilder
import app.cache.clean.NewsPopTaskFactory
import app.cache.clean.NewsPopupProvider
import app.cache.clean.PopupDialog as PowerOutReminder
import app.cache.clean.ConfigFetchTask
import app.news.popup.scenes.ad.feature.wifi.AdRequest as WifiDisconnectTip

class FeatureRegistry private constructor() {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the registry and its registrations are
         * built once, on the first getInstance call.
         */
        internal val instanceHolder = lazy { FeatureRegistry() }

        fun getInstance(): FeatureRegistry = instanceHolder.value
    }

    // 延迟初始化
    private val featuresById by lazy {
        mutableMapOf<Int, Feature>()
    }

    val featureMap: MutableMap<Int, Feature>
        get() = featuresById

    /**
     * Order matters here, because a later feature whose record has the same position replaces the
     * earlier one.
     */
    init {
        registerFeature(WifiDisconnectTip())
        registerFeature(MenuBuilder())
        registerFeature(NewsPopupProvider())
        registerFeature(BatteryScenesPopup())
        registerFeature(NewsPopTaskFactory())
        registerFeature(PowerOutReminder())
        registerFeature(ConfigFetchTask())
        registerFeature(CacheCleanItem())
        registerFeature(CacheCleanCard())
        registerFeature(HighlightTip())
    }

    /**
     * Returns null when no feature is registered under that position.
     */
    fun getFeatureById(id: Int): Feature? {
        return featureMap[id]
    }

    fun getFeature(id: Int): Feature? = getFeatureById(id)

    /**
     * Reading feature.feature runs createFeature on first use. The result's position becomes the
     * key, so a duplicate position overwrites the earlier entry.
     */
    fun registerFeature(feature: Feature) {
        val position = feature.feature.position
        featureMap[position] = feature
    }


}
