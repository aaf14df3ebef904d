package app.config.remote.tab.registry

import app.lib.kit.ui.tabs.model.TabItem

/**
 * The tab types the main page knows, by type, and the tab configuration in force: the one the
 * online config gave ([online]) or, while none has arrived, [TabsConfig.DEFAULT].
 */
class TabRegistry {

    val tabMap = LinkedHashMap<Int, TabItem>()

    /** Tab configuration from the online config; null until one arrives. */
    @Volatile
    var online: TabsConfig? = null

    fun register(tab: TabItem) {
        tabMap[tab.getType()] = tab
    }

    fun currentConfig(): TabsConfig? = online ?: TabsConfig.DEFAULT

    companion object {
        private val registry by lazy { TabRegistry() }

        @JvmStatic
        fun getInstance(): TabRegistry = registry
    }
}
