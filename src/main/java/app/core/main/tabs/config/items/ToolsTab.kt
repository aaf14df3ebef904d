package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Tools" tab; its page is ToolsFragment. */
class ToolsTab : TabItem() {

    override val pageClass: String? = "com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment"

    override fun getType(): Int = TabTypes.TOOLS

    override fun getPosition(): Int = R.drawable.tab_ic_tools

    override fun defaultTitle(): String = "Tools"
}
