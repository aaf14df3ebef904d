package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Treasure" tab; it has no page of its own in the app. */
class TreasureBoxTab : TabItem() {

    override fun getType(): Int = TabTypes.TREASURE_BOX

    override fun getPosition(): Int = R.drawable.tab_ic_treasure_box

    override fun defaultTitle(): String = "Treasure"
}
