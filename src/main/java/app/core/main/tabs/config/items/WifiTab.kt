package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Wi-Fi" tab; it has no page of its own in the app. */
class WifiTab : TabItem() {

    override fun getType(): Int = TabTypes.WIFI

    override fun getPosition(): Int = R.drawable.tab_ic_wifi

    override fun defaultTitle(): String = "Wi-Fi"
}
