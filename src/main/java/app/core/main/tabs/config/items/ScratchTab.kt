package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Scratch" tab; it has no page of its own in the app. */
class ScratchTab : TabItem() {

    override fun getType(): Int = TabTypes.SCRATCH

    override fun getPosition(): Int = R.drawable.tab_ic_scratch

    override fun defaultTitle(): String = "Scratch"
}
