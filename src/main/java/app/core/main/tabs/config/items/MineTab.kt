package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Me" tab; it has no page of its own in the app. */
class MineTab : TabItem() {

    override fun getType(): Int = TabTypes.MINE

    override fun getPosition(): Int = R.drawable.tab_ic_mine

    override fun defaultTitle(): String = "Me"
}
