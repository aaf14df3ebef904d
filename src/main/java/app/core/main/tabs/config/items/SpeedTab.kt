package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Speed" tab; it has no page of its own in the app. */
class SpeedTab : TabItem() {

    override fun getType(): Int = TabTypes.SPEED

    override fun getPosition(): Int = R.drawable.tab_ic_speed

    override fun defaultTitle(): String = "Speed"
}
