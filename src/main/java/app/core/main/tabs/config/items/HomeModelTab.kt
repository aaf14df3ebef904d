/*
 * Describes the Home tab: type HOME_MODEL, a drawable resource from getPosition and a default
 * title. Its page class name is the same as the Clean tab's.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Home" tab; its page is HomeFragment. */
class HomeModelTab : TabItem() {

    override val pageClass: String? = "com.vellafen.vest.blue19cleanup.ui.HomeFragment"

    override fun getType(): Int = TabTypes.HOME_MODEL

    override fun getPosition(): Int = R.drawable.tab_ic_home_model

    override fun defaultTitle(): String = "Home"
}
