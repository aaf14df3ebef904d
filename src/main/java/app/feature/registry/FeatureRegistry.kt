package app.feature.registry

import app.cache.clean.BatteryScenesPopup
import app.cache.clean.CacheCleanCard
import app.cache.clean.CacheCleanItem
import app.cache.clean.GreetingNudge
import app.cache.clean.HighlightTip
import app.cache.clean.MenuBuilder
import app.cache.clean.NewsPopTaskFactory
import app.cache.clean.NewsPopupConfig
import app.cache.clean.NewsPopupProvider
import app.cache.clean.NewsTipConfig
import app.cache.clean.PagePrefetcher
import app.cache.clean.PowerOutReminder
import app.cache.clean.SearchController
import app.cache.clean.WifiDisconnectTip
import app.cache.clean.WifiNewsPopup
import oOoOOO0o.o00OOOO0.oOOo000o

class FeatureRegistry private constructor() {

    var fallbackLoader: oOOo000o? = null

    companion object {
        private val instanceHolder = lazy { FeatureRegistry() }

        fun getInstance(): FeatureRegistry = instanceHolder.value
    }

    // 延迟初始化
    private val featuresById by lazy {
        mutableMapOf<Int, Feature>()
    }

    val featureMap: MutableMap<Int, Feature>
        get() = featuresById

    init {
        registerFeature(WifiDisconnectTip())
        registerFeature(MenuBuilder())
        registerFeature(NewsPopupProvider())
        registerFeature(NewsPopupConfig())
        registerFeature(BatteryScenesPopup())
        registerFeature(NewsPopTaskFactory())
        registerFeature(NewsTipConfig())
        registerFeature(PowerOutReminder())
        registerFeature(CacheCleanItem())
        registerFeature(CacheCleanCard())
        registerFeature(WifiNewsPopup())
        registerFeature(PagePrefetcher())
        registerFeature(SearchController())
        registerFeature(GreetingNudge())
        registerFeature(HighlightTip())
    }

    fun getFeatureById(id: Int): Feature? {
        return featureMap[id]
    }

    fun registerFeature(feature: Feature) {
        val position = feature.feature.position
        featureMap[position] = feature
    }


}
