package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Me" tab; its page is MineFragment (the mine menu). */
class MineTab : TabItem() {

    override val pageClass: String? = "app.mine.MineFragment"

    override fun getType(): Int = TabTypes.MINE

    override fun getPosition(): Int = R.drawable.tab_ic_mine

    override fun defaultTitle(): String = "Me"
}
