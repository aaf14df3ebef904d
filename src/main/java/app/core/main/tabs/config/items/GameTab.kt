/*
 * Describes the Games tab: type GAME, a drawable resource from getPosition, the default title, and
 * the full class name of its page.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Games" tab; its page is WebFragment. */
class GameTab : TabItem() {

    override val pageClass: String? = "com.tz.gg.pipe.web.WebFragment"

    override fun getType(): Int = TabTypes.GAME

    override fun getPosition(): Int = R.drawable.tab_ic_game

    override fun defaultTitle(): String = "Games"
}
