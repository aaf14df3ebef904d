package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Signal" tab; it has no page of its own in the app. */
class SignalTab : TabItem() {

    override fun getType(): Int = TabTypes.SIGNAL

    override fun getPosition(): Int = R.drawable.tab_ic_signal

    override fun defaultTitle(): String = "Signal"
}
