package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Battery" tab; it has no page of its own in the app. */
class BatteryTab : TabItem() {

    override fun getType(): Int = TabTypes.BATTERY

    override fun getPosition(): Int = R.drawable.tab_ic_battery

    override fun defaultTitle(): String = "Battery"
}
