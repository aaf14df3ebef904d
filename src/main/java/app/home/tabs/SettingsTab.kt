/*
 * Describes the Settings tab to the tab bar: its type constant, its icon drawable id (from
 * getPosition), its fallback title and its page class, named only as a string.
 */
package app.home.tabs

import app.core.main.tabs.config.items.TabTypes
import app.lib.kit.ui.tabs.model.TabItem
import net.speedtool.client.res.R

/** The "Settings" tab; its page is SettingsFragment. */
class SettingsTab : TabItem() {

    override val pageClass: String? = "app.mine.SettingsFragment"

    override fun getType(): Int = TabTypes.SETTINGS

    override fun getPosition(): Int = R.drawable.tab_ic_settings

    override fun defaultTitle(): String = "Settings"
}
