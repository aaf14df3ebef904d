/*
 * Describes the Clean tab by its type, the drawable resource returned from getPosition, its
 * default title and its page's full class name.
 */
package app.core.main.tabs.config.items

import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Clean" tab; its page is HomeFragment. */
class CleanTab : TabItem() {

    override val pageClass: String? = "com.vellafen.vest.blue19cleanup.ui.HomeFragment"

    override fun getType(): Int = TabTypes.CLEAN

    override fun getPosition(): Int = R.drawable.tab_ic_clean

    override fun defaultTitle(): String = "Clean"
}
