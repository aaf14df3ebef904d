package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Books" tab; its page is the book search (HotwordEntity). */
class NovelTab : TabItem() {

    override val pageClass: String? = "app.search.HotwordEntity"

    override fun getType(): Int = TabTypes.NOVEL

    override fun getPosition(): Int = R.drawable.tab_ic_novel

    override fun defaultTitle(): String = "Books"
}
