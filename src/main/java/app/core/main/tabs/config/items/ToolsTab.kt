package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/**
 * The "Tools" tab. Its page, ToolsFragment (route /cleanupx/fragment/tools), is not named here: the main page
 * makes every tab's page as it starts, and that page's initView throws on hidden values (README "Left out").
 */
class ToolsTab : TabItem() {

    override fun getType(): Int = TabTypes.TOOLS

    override fun getPosition(): Int = R.drawable.tab_ic_tools

    override fun defaultTitle(): String = "Tools"
}
