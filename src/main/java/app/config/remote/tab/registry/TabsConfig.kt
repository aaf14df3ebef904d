package app.config.remote.tab.registry

import app.core.main.tabs.config.items.TabTypes

/**
 * Which tabs the main page shows, in order, and which one opens first ([defaultIndex], a tab
 * type; [restrictedDefaultIndex] in the restricted app mode).
 */
class TabsConfig(
    private val tabs: List<TabConfigItem>,
    private val defaultType: Int,
    private val restrictedDefaultType: Int = defaultType,
) {
    fun tabs(): List<TabConfigItem>? = tabs

    fun defaultIndex(): Int = defaultType

    fun restrictedDefaultIndex(): Int = restrictedDefaultType

    /** One tab of the configuration: its type, an optional title, and 1 to hide it in the restricted mode. */
    class TabConfigItem(
        val type: Int,
        private val title: String? = null,
        private val hide: Int = 0,
    ) {
        fun customTitle(): String? = title

        fun hideMode(): Int = hide
    }

    companion object {
        /** Tabs shown while no online configuration has arrived. */
        @JvmField
        val DEFAULT = TabsConfig(
            listOf(
                TabConfigItem(TabTypes.CLEAN),
                TabConfigItem(TabTypes.TOOLS),
                TabConfigItem(TabTypes.SECURITY),
                TabConfigItem(TabTypes.NEWS),
                TabConfigItem(TabTypes.WEATHER),
                TabConfigItem(TabTypes.MINE),
                TabConfigItem(TabTypes.SETTINGS),
            ),
            TabTypes.CLEAN,
        )
    }
}
