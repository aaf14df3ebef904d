package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Books" tab; it has no page of its own in the app. */
class NovelTab : TabItem() {

    override fun getType(): Int = TabTypes.NOVEL

    override fun getPosition(): Int = R.drawable.tab_ic_novel

    override fun defaultTitle(): String = "Books"
}
