/*
 * Describes the News tab to the tab bar: its type constant, its icon drawable id (from
 * getPosition), its fallback title and its page class, named only as a string.
 */
package app.home.tabs

import app.core.main.tabs.config.items.TabTypes
import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "News" tab; its page is NewsContainerFragment. */
class NewsTab : TabItem() {

    override val pageClass: String? = "app.ui.browser.NewsContainerFragment"

    override fun getType(): Int = TabTypes.NEWS

    override fun getPosition(): Int = R.drawable.tab_ic_news

    override fun defaultTitle(): String = "News"
}
