package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Data" tab; it has no page of its own in the app. */
class TrafficTab : TabItem() {

    override fun getType(): Int = TabTypes.TRAFFIC

    override fun getPosition(): Int = R.drawable.tab_ic_traffic

    override fun defaultTitle(): String = "Data"
}
