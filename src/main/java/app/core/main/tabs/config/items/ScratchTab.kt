package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Scratch" tab; its page is MirorioFragment. */
class ScratchTab : TabItem() {

    override val pageClass: String? = "com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment"

    override fun getType(): Int = TabTypes.SCRATCH

    override fun getPosition(): Int = R.drawable.tab_ic_scratch

    override fun defaultTitle(): String = "Scratch"
}
