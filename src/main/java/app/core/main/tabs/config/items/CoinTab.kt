package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Coins" tab; it has no page of its own in the app. */
class CoinTab : TabItem() {

    override fun getType(): Int = TabTypes.COIN

    override fun getPosition(): Int = R.drawable.tab_ic_coin

    override fun defaultTitle(): String = "Coins"
}
