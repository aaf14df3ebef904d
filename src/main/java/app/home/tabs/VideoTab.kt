package app.home.tabs

import app.core.main.tabs.config.items.TabTypes
import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Video" tab; it has no page of its own in the app. */
class VideoTab : TabItem() {

    override fun getType(): Int = TabTypes.VIDEO

    override fun getPosition(): Int = R.drawable.tab_ic_video

    override fun defaultTitle(): String = "Video"
}
