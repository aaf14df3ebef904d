package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "VIP" tab; it has no page of its own in the app. */
class VipTab : TabItem() {

    override fun getType(): Int = TabTypes.VIP

    override fun getPosition(): Int = R.drawable.tab_ic_vip

    override fun defaultTitle(): String = "VIP"
}
