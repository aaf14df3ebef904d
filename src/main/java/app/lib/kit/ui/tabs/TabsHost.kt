package app.lib.kit.ui.tabs

import app.lib.kit.ui.tabs.model.TabItem
import app.tabs.ui.TabContainer

/** A [TabContainer] whose tabs are [TabItem]s. */
interface TabsHost : TabContainer {
    override fun getTabs(): List<TabItem>?

    fun selectTab(pos: Int, item: TabItem?)
}
